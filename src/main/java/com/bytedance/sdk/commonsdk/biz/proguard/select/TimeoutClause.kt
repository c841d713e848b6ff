/*
 * Builds a select clause that fires after a delay: registering either selects at once or starts a
 * delayed job in the global scope, and a handle attached to the select cancels that job.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select

import com.bytedance.sdk.commonsdk.biz.proguard.scope.GlobalScopeHolder
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A clause that is selected once [timeMillis] have passed, at once when that is zero or less. */
class TimeoutClause(private val timeMillis: Long) {

    private fun register(select: SelectInstance<*>) {
        // A zero or negative time selects at once and starts no job.
        if (timeMillis <= 0) {
            select.trySelect(this, Unit)
            return
        }
        val job = GlobalScopeHolder.globalScope.launch {
            delay(timeMillis)
            select.trySelect(this@TimeoutClause, Unit)
        }
        // When the select disposes this handle, the job is cancelled and its trySelect is never
        // reached.
        select.attachHandle(object : DisposableHandle {
            override fun dispose() = job.cancel()
        })
    }

    fun getSelectClause(): SelectClause0 = object : SelectClause0 {
        override fun getRegisterFunction(): Function3<Any, SelectInstance<*>, Any?, Unit> =
            { _, select, _ -> register(select) }

        override fun getProcessFunction(): Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> null }

        override fun getCancellationFunction(): Function3<SelectInstance<*>, Any, Any, (Throwable) -> Unit>? = null

        override fun getResult(): Any = this@TimeoutClause
    }
}
