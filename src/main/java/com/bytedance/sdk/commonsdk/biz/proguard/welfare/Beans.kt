package com.bytedance.sdk.commonsdk.biz.proguard.welfare

// Beans of ApiService calls that no screen of this app makes yet.
class SignInResult
class WelfareCompleteRequest
class WelfareCompletionResult
class WelfareIndexItem
