// Stand-in for the chart library's chart parts (not served): the legend, the description and the
// axes keep what they are given; only the members PointRecordActivity calls.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var enabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

open class AxisBase : ComponentBase() {
    var drawAxisLine = false
        private set
    var drawLabels = false
        private set
    var drawGridLines = true
        private set
    var textColor = 0
        private set
    var axisLineColor = 0
        private set

    fun setDrawAxisLine(draw: Boolean) { drawAxisLine = draw }
    fun setDrawLabels(draw: Boolean) { drawLabels = draw }
    fun setDrawGridLines(draw: Boolean) { drawGridLines = draw }
    fun setTextColor(color: Int) { textColor = color }
    fun setAxisLineColor(color: Int) { axisLineColor = color }
}

/** The x axis. */
class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
        private set
    var valueFormatter: ValueFormatter? = null
        private set

    fun setPosition(position: XAxisPosition) { this.position = position }
    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
}
