package com.bytedance.sdk.commonsdk.biz.proguard.account

/** One account of the user: [accountType] is [CASH] or [POINT]. */
class AccountInfo(val accountType: Int, val balance: Double) {
    companion object {
        const val CASH = 1
        const val POINT = 2
    }
}

/** One line of an account's log; cash lines show [time], point lines [subtitle]. */
class AccountLogItem(val title: String, val subtitle: String, val time: String, val amount: String)

class AccountLogQuery(val accountType: Int, val page: Int, val pageSize: Int)
