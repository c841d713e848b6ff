/*
 * Names the type of a function that takes three arguments and returns R.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function

typealias TriFunction<A, B, C, R> = (A, B, C) -> R
