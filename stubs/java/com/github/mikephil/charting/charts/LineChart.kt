// Stand-in for the chart library's line chart view (not served; a renderer is not rebuilt): it keeps
// its settings and data and draws the entries as one plain line in the data set's colour.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData

class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = AxisBase()
    val axisRight = AxisBase()
    val description = ComponentBase()
    val legend = ComponentBase()
    var data: LineData? = null
    var touch = false
    var drag = false
    var scale = true
    var pinch = true

    fun setTouchEnabled(enabled: Boolean) { touch = enabled }
    fun setDragEnabled(enabled: Boolean) { drag = enabled }
    fun setScaleEnabled(enabled: Boolean) { scale = enabled }
    fun setPinchZoom(enabled: Boolean) { pinch = enabled }

    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSet ?: return
        val points = set.entries
        if (points.size < 2) return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = set.color; strokeWidth = set.lineWidth }
        val maxX = points.maxOf { it.x }.coerceAtLeast(1f)
        val maxY = points.maxOf { it.y }.coerceAtLeast(1f)
        fun x(i: Int) = points[i].x / maxX * width
        fun y(i: Int) = height - points[i].y / maxY * height
        for (i in 1 until points.size) canvas.drawLine(x(i - 1), y(i - 1), x(i), y(i), paint)
    }
}
