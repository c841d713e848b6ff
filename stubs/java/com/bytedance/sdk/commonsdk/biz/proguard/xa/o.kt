// Stand-in for the chart library's line data set and line data (not served): they keep the
// entries, label, colours, sizes and mode they are given.
package com.bytedance.sdk.commonsdk.biz.proguard.xa

import com.github.mikephil.charting.data.Entry

class o(val entries: List<Entry>, val label: String) {
    enum class a { LINEAR, CUBIC_BEZIER }

    var color = 0
    var valueTextColor = 0
    var lineWidth = 1f
    var circleColor = 0
    var circleRadius = 0f
    var mode = a.LINEAR

    fun y1(color: Int) { this.color = color }
    fun B0(color: Int) { valueTextColor = color }
    fun g2(width: Float) { lineWidth = width }
    fun n2(color: Int) { circleColor = color }
    fun t2(radius: Float) { circleRadius = radius }
    fun z2(mode: a) { this.mode = mode }
}

class n(val dataSet: o)
