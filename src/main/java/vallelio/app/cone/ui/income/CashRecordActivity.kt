package vallelio.app.cone.ui.income

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ActivityCashRecordBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

class CashRecordActivity : BaseViewBindingActivity<ActivityCashRecordBinding>() {

    /**
     * Created on first access, so getViewModelProvider() is not called while the activity is being
     * constructed.
     */
    private val incomeViewModelLazy = lazy {
        getViewModelProvider().get(IncomeDetailsViewModel::class.java)
    }

    private val incomeViewModel by incomeViewModelLazy

    private val adapter = CashRecordAdapter()

    // Set once the cash amount is known to be above zero.
    private var withdrawable: Boolean = false

    override fun initView() {
        super.initView()
        getBinding().titleBar.apply {
            ivBack.setOnClickListener {
                onBackClick(it)
            }
            tvTitle.setText("现金收益记录")
            rightView.isVisible = false
        }
        getBinding().tvRecordTitle.text = "现金收益明细"
        getBinding().rvRecord.adapter = adapter
        // The withdrawal dialog opens only after the cash amount observer has seen a value above
        // zero; until then a toast is shown.
        getBinding().btnWithdraw.onClick {
            if (withdrawable) {
                val fragment = CashWithdrawalDialog()
                fragment.showDialog(supportFragmentManager)
            } else {
                showToast("看短剧赚钱")
            }
        }

    }

    override fun initObserver() {
        observe(incomeViewModel.getRecordList()) {
            adapter.setData(it)
            // An empty list swaps the recycler for the empty view; a later list with records swaps back.
            if (it.isEmpty()) {
                getBinding().emptyView.visibility = View.VISIBLE
                getBinding().rvRecord.visibility = View.GONE
            } else {
                getBinding().emptyView.visibility = View.GONE
                getBinding().rvRecord.visibility = View.VISIBLE
            }
        }
        observe(incomeViewModel.getCashAmount()) {
            getBinding().tvCashAmount.text = it
            // A zero or negative amount greys the button out but leaves it clickable, so its click
            // handler falls back to the toast. A later amount above zero restores the background.
            if (it.toDouble() <= 0) {
                getBinding().btnWithdraw.setBackgroundResource(R.drawable.bg_withdraw_disabled)
            } else {
                getBinding().btnWithdraw.setBackgroundResource(R.drawable.bg_withdraw_enabled)
            }
            withdrawable = it.toDouble() > 0
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    // Moves the title bar below the status bar.
    override fun applyStatusBarHeight(statusBarHeight: Int): Int {
        val params: ViewGroup.MarginLayoutParams =
            getBinding().titleBar.root.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin)
        getBinding().titleBar.root.layoutParams = params
        return 0
    }
}
