package com.bytedance.sdk.commonsdk.biz.proguard.order

// Beans of ApiService calls that no screen of this app makes yet.
class OrderConfirmRequest
class OrderConfirmResult
class OrderItem
