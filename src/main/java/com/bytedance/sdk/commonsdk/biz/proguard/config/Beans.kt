package com.bytedance.sdk.commonsdk.biz.proguard.config

// Beans of ApiService calls that no screen of this app makes yet.
class AppInitConfig
