/*
 * Shows a success or failure toast from a Boolean result of submitting an invitation code.
 */
package vallelio.app.cone.ui.setting

import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

object InvitationResultToastHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            showToast("设置成功")
        } else {
            showToast("设置失败")
        }
    }
}
