package com.bytedance.sdk.commonsdk.biz.proguard.payment

// Beans of ApiService calls that no screen of this app makes yet.
class PaymentRequest
class PaymentResult
