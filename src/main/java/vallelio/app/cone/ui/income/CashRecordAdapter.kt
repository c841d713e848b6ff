/*
 * Binds each account log entry into an income record row with its title, time and an amount that
 * carries a sign and a color.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import vallelio.app.cone.databinding.ItemIncomeRecordBinding
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.R
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogItem
import com.bytedance.sdk.commonsdk.biz.proguard.utils.resolveColor

class CashRecordAdapter : ListAdapter<ItemIncomeRecordBinding, AccountLogItem>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemIncomeRecordBinding,
        data: AccountLogItem,
        position: Int
    ) {
        binding.tvTitle.text = data.title
        binding.tvTime.text = data.time
        val amountStr = data.amount
        binding.tvAmount.apply {
            // Amounts starting with "-" get a space after every minus and the negative color, so
            // "-1.50" shows as "- 1.50"; any other amount, including "0", is shown as "+ 0" in the
            // positive color.
            if (amountStr.startsWith("-")) {
                text = amountStr.replace("-", "- ")
                setTextColor(resolveColor(R.color.text_negative))
            } else {
                text = "+ $amountStr"
                setTextColor(resolveColor(R.color.text_positive))
            }
        }
    }
}
