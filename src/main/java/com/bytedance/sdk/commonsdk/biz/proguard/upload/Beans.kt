package com.bytedance.sdk.commonsdk.biz.proguard.upload

// Beans of ApiService calls that no screen of this app makes yet.
class UploadFileResult
