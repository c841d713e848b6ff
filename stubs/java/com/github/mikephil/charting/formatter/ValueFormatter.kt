// Stand-in for the chart library's axis value formatter (not served).
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    /** The label shown for the axis value [value]. */
    open fun getFormattedValue(value: Float): String = value.toString()
}
