package com.bytedance.sdk.commonsdk.biz.proguard.feedback

// Beans of ApiService calls that no screen of this app makes yet.
class FeedbackRequest
