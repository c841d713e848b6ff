package com.bytedance.sdk.commonsdk.biz.proguard.config

import com.bytedance.sdk.commonsdk.biz.proguard.store.DefaultConfigStore

/** May look at or replace a config on its way out of the locator. */
interface ServiceInterceptor {
    fun <T> intercept(type: Class<T>, config: T): T
}

/** Hands out the config of a type from [store], passed through each interceptor in turn. */
class ServiceLocator(
    private val store: DefaultConfigStore,
    private val interceptors: Array<ServiceInterceptor>
) {
    fun <T> get(type: Class<T>): T =
        interceptors.fold(store.get(type)) { config, interceptor -> interceptor.intercept(type, config) }
}
