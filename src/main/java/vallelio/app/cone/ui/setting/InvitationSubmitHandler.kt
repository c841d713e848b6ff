package vallelio.app.cone.ui.setting

import androidx.lifecycle.Observer
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

/**
 * Keeps the activity for its view model and to observe the result there.
 */
class InvitationSubmitHandler(private val activity: SettingsActivity) : (DoubleConfirmationDialog.Builder) -> Unit {
    override fun invoke(it: DoubleConfirmationDialog.Builder) {
        // Empty input sends no request.
        if (it.inputText.isNullOrEmpty()) {
            showToast("邀请码不能为空")
            return
        }

        // A code too long for an int can't be a valid code, so it fails like a refused one.
        val code = it.inputText!!.toIntOrNull() ?: return InvitationResultToastHandler(false)
        activity.observe(
            activity.viewModel.submitInvitationCode(code),
            Observer(InvitationResultToastHandler)
        )
    }
}
