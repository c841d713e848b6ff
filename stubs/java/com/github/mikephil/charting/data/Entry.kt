// Stand-in for the chart library's data point (the library is not served): keeps its x and y.
package com.github.mikephil.charting.data

class Entry(val x: Float, val y: Float)
