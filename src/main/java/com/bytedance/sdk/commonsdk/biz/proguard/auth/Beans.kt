package com.bytedance.sdk.commonsdk.biz.proguard.auth

// Beans of ApiService calls that no screen of this app makes yet.
class LoginRequest
class LoginResult
class PhoneLoginRequest
class RefreshTokenAuth
