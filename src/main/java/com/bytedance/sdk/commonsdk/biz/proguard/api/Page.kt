package com.bytedance.sdk.commonsdk.biz.proguard.api

/** One page of a paged list: its items and the number of items in all pages. */
class Page<T>(val records: List<T>, val total: Int)
