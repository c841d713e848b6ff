package com.bytedance.sdk.commonsdk.biz.proguard.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** A scope for work that outlives any one screen. */
object GlobalScopeHolder {
    val globalScope = CoroutineScope(SupervisorJob())
}
