package com.bytedance.sdk.commonsdk.biz.proguard.store

/** Keeps one config per type, made with its no-argument constructor on first use. */
class DefaultConfigStore {
    private val configs = mutableMapOf<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = configs.getOrPut(type) { type.getDeclaredConstructor().newInstance()!! } as T
}
