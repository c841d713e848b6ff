/*
 * Shows the withdrawal amount cards as a bottom dialog and enables the withdraw button once an
 * available card is picked. The button starts disabled with a prompt label in initView. Each time
 * the view model delivers card info, initObserver installs a new WithdrawalCardAdapter that holds
 * the dialog's binding, so a card click can relabel and enable that button directly. onCreate
 * picks the frameless bottom style, and onResume then stretches the window to the screen width and
 * pins it to the bottom.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogCashWithdrawalBinding
import vallelio.app.cone.databinding.ItemWithdrawalCardBinding
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout
import vallelio.libs.base.BaseViewBindingDialogFragment
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast
import com.bytedance.sdk.commonsdk.biz.proguard.withdraw.CashInfo

class CashWithdrawalDialog : BaseViewBindingDialogFragment<DialogCashWithdrawalBinding>() {

    private val viewModelLazy = lazy {
        getViewModelProvider().get(CashWithdrawalViewModel::class.java)
    }

    /**
     * Delegating to the lazy means the view model provider is only asked on first use, which is in
     * initObserver.
     */
    private val viewModel by viewModelLazy

    override fun initView() {
        getBinding().btnWithdraw.apply {
            text = "请选择提现金额"
            isEnabled = false
        }
    }

    override fun initObserver() {
        // Every emission builds a fresh adapter, so the selected index starts again at -1 for the
        // new cards.
        viewModel.getCardsLiveData().observe(this) {
            getBinding().gridCards.adapter = WithdrawalCardAdapter(it.cards, getBinding())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomDialogStyle)
    }

    // Full-width dialog anchored to the bottom of the screen.
    override fun onResume() {
        super.onResume()
        // The window is reached through safe calls, so sizing is skipped while no dialog exists;
        // the attributes must be assigned back for the new width to take effect.
        val window = dialog?.window
        val params = window?.attributes?.apply {
            width = resources.displayMetrics.widthPixels
        }
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
    }

    private class WithdrawalCardAdapter(
        val cards: List<CashInfo.WithdrawalCard>,
        val uiBinding: DialogCashWithdrawalBinding
    ) : GridAdapterLayout.GridAdapter {

        /**
         * An index of -1 means no card is chosen; selectedBinding is the highlighted row, kept so
         * the next valid click can un-highlight it.
         */
        private var selectedIndex = -1
        private var selectedBinding: ItemWithdrawalCardBinding? = null

        override fun getCount() = cards.size

        @SuppressLint("SetTextI18n")
        override fun createView(parent: GridAdapterLayout, position: Int): View {
            val binding = ItemWithdrawalCardBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            val card = cards[position]
            binding.tvTag.apply {
                isVisible = !card.tag.isNullOrEmpty()
            }
            binding.tvTag.text = card.tag
            binding.tvAmount.text = card.amount
            // If a view is created again for the chosen position, it is marked selected and
            // becomes the tracked row.
            binding.root.isSelected = selectedIndex == position
            if (binding.root.isSelected) {
                selectedBinding = binding
            }
            binding.root.onClick {
                // An unavailable card only shows a toast, leaving the current selection and the
                // button untouched.
                if (!card.isAvailable) {
                    showToast("不符合提现要求")
                    return@onClick
                }
                // Clearing the old row first keeps at most one card highlighted; clicking the
                // already chosen card simply selects it again.
                selectedBinding?.root?.isSelected = false
                selectedIndex = position
                selectedBinding = binding
                binding.root.isSelected = true
                uiBinding.btnWithdraw.text = "立即提现（${card.amount}元）"
                uiBinding.btnWithdraw.isEnabled = true
            }
            return binding.root
        }

    }
}
