package vallelio.app.cone.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.databinding.ItemSettingBinding
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick

/** A settings row: its title, and [onClick] on a tap. */
open class SettingItem(val title: String, val onClick: () -> Unit) {
    /** Shows the row, or leaves it out of the list. */
    var visible = true
}

/** A settings row whose status text follows [status] while [owner] is active. */
class StatusSettingItem(title: String, val status: LiveData<String>, val owner: LifecycleOwner, onClick: () -> Unit) :
    SettingItem(title, onClick)

/** The settings list: the visible rows in the order given. */
class SettingsAdapter(vararg rows: SettingItem) : RecyclerView.Adapter<SettingsAdapter.Holder>() {
    private val rows = rows.filter { it.visible }

    init {
        this.rows.forEachIndexed { position, row ->
            if (row is StatusSettingItem) row.status.observe(row.owner) { notifyItemChanged(position) }
        }
    }

    class Holder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.binding.tvTitle.text = row.title
        holder.binding.tvStatus.text = (row as? StatusSettingItem)?.status?.value.orEmpty()
        holder.binding.root.onClick { row.onClick() }
    }
}
