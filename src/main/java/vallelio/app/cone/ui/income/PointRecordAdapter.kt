/*
 * Binds one account log item per row: title, subtitle and an amount string whose sign decides its
 * prefix and color.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import vallelio.app.cone.databinding.ItemIncomeRecordBinding
import vallelio.app.cone.ui.utils.ListAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogItem
import com.bytedance.sdk.commonsdk.biz.proguard.resource.ColorResolver

class PointRecordAdapter: ListAdapter<ItemIncomeRecordBinding, AccountLogItem>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemIncomeRecordBinding, data: AccountLogItem, position: Int) {
        val widgets = binding

        widgets.tvTitle.text = data.title
        widgets.tvSubtitle.text = data.subtitle
        widgets.tvAmount.apply {
            val value = data.amount
            // The amount is text, so the sign is read from its first character, e.g. "-5" shows "-
            // 5" in the negative color and "5" shows "+ 5" in the accent color; replace acts on
            // every minus sign in the string.
            if (value.startsWith("-")) {
                text = value.replace("-", "- ")
                setTextColor(ColorResolver.getColor(vallelio.libs.base.R.color.amount_negative))
            } else {
                text = "+ $value"
                setTextColor(ColorResolver.getColor(vallelio.libs.base.R.color.accent))
            }
        }
    }
}
