package com.bytedance.sdk.commonsdk.biz.proguard.withdraw

/** The cash amounts that can be withdrawn. */
class CashInfo(val cards: List<WithdrawalCard>) {
    class WithdrawalCard(val tag: String?, val amount: String, val isAvailable: Boolean)
}

class WithdrawRequest(val points: Double)
