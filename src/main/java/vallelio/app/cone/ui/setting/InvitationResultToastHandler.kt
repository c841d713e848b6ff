package vallelio.app.cone.ui.setting

import com.bytedance.sdk.commonsdk.biz.proguard.p3.b

/**
 * Each emitted result shows exactly one toast, success or failure.
 */
object InvitationResultToastHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            "设置成功".b()
        } else {
            "设置失败".b()
        }
    }
}
