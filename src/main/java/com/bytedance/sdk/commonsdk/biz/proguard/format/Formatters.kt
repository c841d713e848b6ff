package com.bytedance.sdk.commonsdk.biz.proguard.format

import java.text.SimpleDateFormat
import java.util.Locale

object AmountFormatter {
    /** Money with two decimals, e.g. 6.0 as "6.00". */
    fun format(amount: Double): String = String.format(Locale.US, "%.2f", amount)
}

object DateFormatter {
    /** Shows a yyyy-MM-dd date in [pattern]. */
    fun format(date: String, pattern: String): String {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
        return SimpleDateFormat(pattern, Locale.US).format(day)
    }
}
