package com.bytedance.sdk.commonsdk.biz.proguard.user

// Beans of ApiService calls that no screen of this app makes yet.
class ClosureRequest
class ClosureResult
class LevelTips

class UserInfo {
    class NoticeReadRequest
}
