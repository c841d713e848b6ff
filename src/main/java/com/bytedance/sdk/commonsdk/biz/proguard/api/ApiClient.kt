package com.bytedance.sdk.commonsdk.biz.proguard.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the one ApiService for the server at [baseUrl]. */
object ApiClient {
    /** The server's address: the system property api.baseUrl, or as set before the first call. */
    var baseUrl: String = System.getProperty("api.baseUrl", "http://localhost:8080/")
        set(value) {
            field = value
            service = null
        }

    private var service: ApiService? = null

    fun getInstance(): ApiService = service ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
        .also { service = it }
}
