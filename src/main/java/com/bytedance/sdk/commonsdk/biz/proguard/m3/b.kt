package com.bytedance.sdk.commonsdk.biz.proguard.m3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.databinding.ItemSettingBinding
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick

/** A settings row: its title, and [onClick] on a tap. */
open class d(val title: String, val onClick: () -> Unit) {
    var visible = true

    /** Shows the row, or leaves it out of the list. */
    fun d(visible: Boolean) {
        this.visible = visible
    }
}

/** A settings row whose status text follows [status] while [owner] is active. */
class j(title: String, val status: LiveData<String>, val owner: LifecycleOwner, onClick: () -> Unit) :
    d(title, onClick)

typealias f = j

/** The settings list: the visible rows in the order given. */
class b(vararg rows: d) : RecyclerView.Adapter<b.Holder>() {
    private val rows = rows.filter { it.visible }

    init {
        this.rows.forEachIndexed { position, row ->
            if (row is j) row.status.observe(row.owner) { notifyItemChanged(position) }
        }
    }

    class Holder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.binding.tvTitle.text = row.title
        holder.binding.tvStatus.text = (row as? j)?.status?.value.orEmpty()
        holder.binding.root.onClick { row.onClick() }
    }
}
