// Stand-in for the chart library's line data set and line data (not served): they keep the
// entries, label, colours, sizes and mode they are given.
package com.github.mikephil.charting.data

class LineDataSet(val entries: List<Entry>, val label: String) {
    enum class Mode { LINEAR, CUBIC_BEZIER }

    var color = 0
        private set
    var valueTextColor = 0
        private set
    var lineWidth = 1f
        private set
    var circleColor = 0
        private set
    var circleRadius = 0f
        private set
    var mode = Mode.LINEAR
        private set

    fun setColor(color: Int) { this.color = color }
    fun setValueTextColor(color: Int) { valueTextColor = color }
    fun setLineWidth(width: Float) { lineWidth = width }
    fun setCircleColor(color: Int) { circleColor = color }
    fun setCircleRadius(radius: Float) { circleRadius = radius }
    fun setMode(mode: Mode) { this.mode = mode }
}

class LineData(val dataSet: LineDataSet)
