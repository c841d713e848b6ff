/*
 * Supplies the withdrawal card info from the API client as LiveData for the withdrawal dialog.
 */
package vallelio.app.cone.ui.income

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.net.toRequestFlow
import com.bytedance.sdk.commonsdk.biz.proguard.withdraw.CashInfo
import com.fb.mvvm.ui.viewModel.BaseViewModel

class CashWithdrawalViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The request flow is wrapped for loading and error handling, then turned into LiveData, which
     * collects it while the dialog observes.
     */
    fun getCardsLiveData(): LiveData<CashInfo> =
        withErrorHandling(withLoading(toRequestFlow(ApiClient.getInstance().getCashInfo()))).asLiveData()
}
