/*
 * Asks to withdraw the whole point balance and sends it to the server; success closes the dialog
 * and runs the callback, failure shows a toast and keeps the dialog open. It reuses the double
 * confirmation layout with the input field hidden.
 */
package vallelio.app.cone.ui.income

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import vallelio.app.cone.databinding.DialogDoubleConfirmationBinding
import vallelio.libs.base.BaseViewBindingDialogFragment
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.format.AmountFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.net.toRequestFlow
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast
import com.bytedance.sdk.commonsdk.biz.proguard.withdraw.WithdrawRequest

/** Withdraws all [balance] points, worth [pointValue] each; [onDone] runs once the server took it. */
class PointWithdrawalDialog(
    private val balance: Double,
    private val pointValue: Double,
    private val onDone: () -> Unit
) : BaseViewBindingDialogFragment<DialogDoubleConfirmationBinding>() {

    override fun initView() {
        getBinding().apply {
            tvTitle.text = "积分提现"
            // The value is balance times pointValue with two decimals, e.g. 150 points at 0.02
            // give 3.00 yuan.
            tvMessage.text = "提现${balance}积分，价值${AmountFormatter.format(balance * pointValue)}元"
            etInput.isVisible = false
            btnCancel.text = "取消"
            btnCancel.onClick { dismiss() }
            btnConfirm.text = "确认提现"
            btnConfirm.onClick { withdraw() }
        }
    }

    // A refusal shows the server's reason and leaves the dialog open.
    private fun withdraw() = lifecycleScope.launch {
        // Each tap starts a new request for the full balance; errors of any kind become false, so
        // collect only acts on success.
        toRequestFlow(ApiClient.getInstance().withdrawPoints(WithdrawRequest(balance)))
            .map { true }
            .catch { showToast(it.message ?: "提现失败"); emit(false) }
            .collect { done ->
                if (done) {
                    // Dismisses before onDone, so the callback runs with the dialog already
                    // closing.
                    dismiss()
                    onDone()
                }
            }
    }

    fun show(fragmentManager: FragmentManager) = showDialog(fragmentManager)
}
