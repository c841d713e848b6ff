/*
 * Sends an invitation code and returns whether the server took it, marking the user as invited on
 * success. onEach sits after toRequestFlow's flowOn, so it runs in the LiveData's coroutine on the
 * main thread, where setting beInvited is allowed; failures become false.
 */
package vallelio.app.cone.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.net.toRequestFlow
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore
import com.fb.mvvm.ui.viewModel.BaseViewModel

class SettingViewModel(application: Application) : BaseViewModel(application) {

    /** True once the server has taken [code]; the user store then records the invitation. */
    fun submitInvitationCode(code: Int): LiveData<Boolean> =
        toRequestFlow(ApiClient.getInstance().fillInInvitationCode(code))
            .onEach { accepted -> if (accepted) UserStore.instance.beInvited = true }
            .catch { emit(false) }
            .asLiveData()
}
