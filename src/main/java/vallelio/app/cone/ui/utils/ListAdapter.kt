/*
 * Serves as a base adapter: subclasses supply bindItem, setData swaps in a whole list and redraws
 * every row, and row bindings come from ViewBindings.
 */
package vallelio.app.cone.ui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vallelio.libs.base.ViewBindings

/** A list whose rows are the view binding [VB], each bound to one item of [T]. */
abstract class ListAdapter<VB, T> : RecyclerView.Adapter<ListAdapter.Holder<VB>>() {

    private var items: List<T> = emptyList()

    abstract fun bindItem(binding: VB, data: T, position: Int)

    fun setData(data: List<T>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        // ViewBindings.inflate works from this adapter and the parent; the result is cast to VB
        // unchecked.
        val binding = ViewBindings.inflate(this, LayoutInflater.from(parent.context), parent) as VB
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        // Passes the position too, for rows that depend on their index.
        bindItem(holder.binding, items[position], position)
    }

    class Holder<VB>(val binding: VB) : RecyclerView.ViewHolder(ViewBindings.root(binding))
}
