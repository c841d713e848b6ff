package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import com.bytedance.sdk.commonsdk.biz.proguard.config.ServiceInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger

/** Logs each config handed out and leaves it as it is. */
class DefaultInterceptor : ServiceInterceptor {
    override fun <T> intercept(type: Class<T>, config: T): T {
        Logger.log("ServiceLocator", "config ${type.simpleName}")
        return config
    }
}
