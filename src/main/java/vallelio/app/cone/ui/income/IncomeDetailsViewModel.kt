/*
 * Loads the cash log, cash balance and point info for the income screens; each request goes
 * through toRequestFlow, then sets loading around it, then turns failures into toasts, and ends as
 * LiveData.
 */
package vallelio.app.cone.ui.income

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import retrofit2.Call
import vallelio.app.cone.http.BaseResult
import vallelio.app.cone.http.income.PointInfoResultBean
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountInfo
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogItem
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogQuery
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.format.AmountFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.net.toRequestFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

class IncomeDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * withLoading is inside withErrorHandling, so loading still goes back to false when the
     * request fails.
     */
    private fun <T> load(call: Call<BaseResult<T>>) = withErrorHandling(withLoading(toRequestFlow(call)))

    /** The first page of the cash account's log. */
    fun getRecordList(): LiveData<List<AccountLogItem>> =
        load(ApiClient.getInstance().getAccountLogPage(AccountLogQuery(AccountInfo.CASH, 1, PAGE_SIZE)))
            .map { it.records }
            .asLiveData()

    /** The cash balance with two decimals. */
    fun getCashAmount(): LiveData<String> =
        load(ApiClient.getInstance().getAccountDetail(AccountInfo.CASH))
            .map { AmountFormatter.format(it.balance) }
            .asLiveData()

    /**
     * Lazy, so one request serves this view model; getRecordList and getCashAmount instead start a
     * new request on each call.
     */
    val pointInfo: LiveData<PointInfoResultBean> by lazy { load(ApiClient.getInstance().getPointInfo()).asLiveData() }

    companion object {
        /**
         * Records asked for per page of the log.
         */
        const val PAGE_SIZE = 20
    }
}
