package com.bytedance.sdk.commonsdk.biz.proguard.fusionauth

// Beans of ApiService calls that no screen of this app makes yet.
class FusionVerifyRequest
class FusionVerifyResult
