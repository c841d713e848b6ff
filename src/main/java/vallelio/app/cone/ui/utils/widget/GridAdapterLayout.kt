/*
 * Fills a GridLayout with one child per position: setting adapter drops every old child and adds
 * the view the adapter creates for each position, in order.
 */
package vallelio.app.cone.ui.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

/** A grid that lays out the views its [adapter] creates, one cell each. */
class GridAdapterLayout(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {

    var adapter: GridAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            // A null adapter gives a count of zero, so the grid is left empty.
            for (position in 0 until (value?.getCount() ?: 0)) {
                addView(value!!.createView(this, position))
            }
        }

    interface GridAdapter {
        fun getCount(): Int
        fun createView(parent: GridAdapterLayout, position: Int): View
    }
}
