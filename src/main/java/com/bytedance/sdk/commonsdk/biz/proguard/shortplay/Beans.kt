package com.bytedance.sdk.commonsdk.biz.proguard.shortplay

// Beans of ApiService calls that no screen of this app makes yet.
class ShortPlayItem
