/*
 * Cancel action for the invitation-code dialog: it only shows a "setting cancelled" toast.
 */
package vallelio.app.cone.ui.setting

import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

object InvitationCancelHandler : (DoubleConfirmationDialog.Builder) -> Unit {
    override fun invoke(it: DoubleConfirmationDialog.Builder) {
        showToast("取消设置")
    }
}
