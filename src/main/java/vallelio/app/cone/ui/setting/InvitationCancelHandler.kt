package vallelio.app.cone.ui.setting

import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import com.bytedance.sdk.commonsdk.biz.proguard.p3.b

/**
 * Stateless, so one shared instance serves every dialog; the builder is ignored.
 */
object InvitationCancelHandler : (DoubleConfirmationDialog.Builder) -> Unit {
    override fun invoke(it: DoubleConfirmationDialog.Builder) {
        "取消设置".b()
    }
}
