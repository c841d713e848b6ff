package com.bytedance.sdk.commonsdk.biz.proguard.favorites

// Beans of ApiService calls that no screen of this app makes yet.
class FavoriteRequest
