package com.bytedance.sdk.commonsdk.biz.proguard.captcha

// Beans of ApiService calls that no screen of this app makes yet.
class CaptchaInfo
