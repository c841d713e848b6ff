package com.bytedance.sdk.commonsdk.biz.proguard.viewing

// Beans of ApiService calls that no screen of this app makes yet.
class ViewingRecordRequest
