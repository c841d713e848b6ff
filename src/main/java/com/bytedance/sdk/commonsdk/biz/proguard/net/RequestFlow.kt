package com.bytedance.sdk.commonsdk.biz.proguard.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.HttpException
import vallelio.app.cone.http.BaseResult

/** The server refused a request: [code] is its error code, the message its reason. */
class ApiException(val code: Int, message: String?) : RuntimeException(message)

/**
 * Runs the call off the main thread and emits the answer's data. An HTTP error throws
 * HttpException, an error code ApiException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> toRequestFlow(call: Call<BaseResult<T>>): Flow<T> = flow {
    val response = call.execute()
    val result = response.body() ?: throw HttpException(response)
    if (result.code != BaseResult.SUCCESS) throw ApiException(result.code, result.msg)
    emit(result.data as T)
}.flowOn(Dispatchers.IO)
