package com.bytedance.sdk.commonsdk.biz.proguard.feature

// Beans of ApiService calls that no screen of this app makes yet.
class FeatureFlag
