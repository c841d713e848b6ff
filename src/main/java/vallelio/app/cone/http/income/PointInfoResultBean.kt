package vallelio.app.cone.http.income

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountInfo
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogItem

class PointInfoResultBean(
    val account: AccountInfo,
    val logs: List<AccountLogItem>,
    /** What one point is worth, in yuan. */
    val pointValue: String,
    val valuePoolDayBooks: List<DayBook>
) {
    /** One day of the value pool: its point price and its date, yyyy-MM-dd. */
    class DayBook(val price: Double, val billDate: String)
}
