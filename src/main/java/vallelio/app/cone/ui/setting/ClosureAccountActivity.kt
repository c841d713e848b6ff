/*
 * Asks for confirmation of account closure; a tap sends the closure request and, only when the
 * server accepts, clears the user store, toasts and closes the screen.
 */
package vallelio.app.cone.ui.setting

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import vallelio.app.cone.databinding.ActivityClosureAccountBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.net.toRequestFlow
import com.bytedance.sdk.commonsdk.biz.proguard.user.ClosureRequest
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

/** Closes the account on the server, then clears the user store. */
class ClosureAccountActivity : BaseViewBindingActivity<ActivityClosureAccountBinding>() {

    override fun initView() {
        super.initView()
        binding.tvTip.text = "注销后，账号的数据将被清除且无法恢复"
        binding.btnConfirm.onClick {
            // Any failure, whether HTTP, server code or I/O, is caught and becomes false, so the
            // observer gets one value per tap.
            val closed = toRequestFlow(ApiClient.getInstance().closeAccount(ClosureRequest()))
                .map { true }
                .catch { emit(false) }
                .asLiveData()
            observe(closed) {
                if (it) {
                    // Clearing the store also resets the youth mode and invitation LiveData to
                    // false.
                    UserStore.instance.clearAll()
                    showToast("账号已注销")
                    finish()
                } else {
                    showToast("注销失败")
                }
            }
        }
    }
}
