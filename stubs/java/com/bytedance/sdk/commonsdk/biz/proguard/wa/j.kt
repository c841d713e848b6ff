// Stand-in for the chart library's chart parts (not served): the legend, the description and the
// axes keep what they are given; only the members PointRecordActivity calls, under its names.
package com.bytedance.sdk.commonsdk.biz.proguard.wa

import com.bytedance.sdk.commonsdk.biz.proguard.ab.l

open class ChartPart {
    var enabled = true

    fun g(enabled: Boolean) {
        this.enabled = enabled
    }
}

open class Axis : ChartPart() {
    var drawAxisLine = false
    var drawLabels = false
    var drawGridLines = true
    var textColor = 0
    var axisLineColor = 0

    fun g0(draw: Boolean) { drawAxisLine = draw }
    fun j0(draw: Boolean) { drawLabels = draw }
    fun h0(draw: Boolean) { drawGridLines = draw }
    fun h(color: Int) { textColor = color }
    fun Y(color: Int) { axisLineColor = color }
}

/** The x axis. */
class j : Axis() {
    enum class a { TOP, BOTTOM }

    var position = a.TOP
    var formatter: l? = null

    fun A0(position: a) { this.position = position }
    fun u0(formatter: l) { this.formatter = formatter }
}
