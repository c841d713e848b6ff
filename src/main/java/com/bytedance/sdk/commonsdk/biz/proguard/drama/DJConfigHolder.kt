/*
 * Builds a DJConfig once, on first access, by asking a ServiceLocator backed by a
 * DefaultConfigStore and one DefaultInterceptor; config reads that shared lazy value, so every
 * reader gets the same instance.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import vallelio.app.cone.csj.DJConfig
import com.bytedance.sdk.commonsdk.biz.proguard.config.ServiceInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.config.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.DefaultInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.store.DefaultConfigStore

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the initializer only
 * once.
 */
val configLazy = lazy(DJConfigInitializer)

val config: DJConfig get() = configLazy.value

private object DJConfigInitializer : () -> DJConfig {
    override fun invoke(): DJConfig {
        val configStore = DefaultConfigStore()
        val interceptors = arrayOf<ServiceInterceptor>(DefaultInterceptor())
        return ServiceLocator(configStore, interceptors).get(DJConfig::class.java)
    }
}
