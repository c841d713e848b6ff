/*
 * Builds the settings screen: a toolbar whose back button finishes the activity, and a
 * SettingsAdapter of status and plain items. The two status items take their labels from
 * user-store live data mapped through the status mappers. Tapping the invitation item opens a
 * DoubleConfirmationDialog whose cancel and confirm go to InvitationCancelHandler and
 * InvitationSubmitHandler. The submit handler reaches back into this activity for viewModel. The
 * plain items open account closure, the about page or log out.
 */
package vallelio.app.cone.ui.setting

import androidx.lifecycle.map
import vallelio.app.cone.databinding.ActivitySettingsBinding
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.jsbridge.WebActivity
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppSettings
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast
import com.bytedance.sdk.commonsdk.biz.proguard.utils.startActivity

class SettingsActivity : BaseViewBindingActivity<ActivitySettingsBinding>() {
    
    /**
     * Built lazily from the activity's provider, so it is first created when something reads it,
     * such as the submit handler on confirm.
     */
    val viewModel by lazy { getViewModelProvider().get(SettingViewModel::class.java) }

    override fun initView() {
        super.initView()
        getBinding().toolbar.ivBack.onClick {
            finish()
        }
        getBinding().toolbar.tvTitle.text = "设置"

        getBinding().llSettings.adapter = SettingsAdapter(
            StatusSettingItem(
                "青少年模式",
                UserStore.instance.youthModeLiveData.map(YouthModeStatusMapper::statusText),
                this,
                {
                    // The youth-mode screen opens only while youth mode is off; while it is on, a
                    // tap does nothing.
                    if (!UserStore.instance.youthMode) {
                        startActivity(YouthModeActivity::class.java)
                    }
                }
            ),
            StatusSettingItem(
                "被邀请码",
                UserStore.instance.beInvitedLiveData.map(BeInvitedStatusMapper::statusText),
                this,
                {
                    if (UserStore.instance.beInvited) {
                        showToast("已设置邀请码")
                        // Leaves only this click lambda, so the time check below is skipped.
                        return@StatusSettingItem
                    }

                    // The invitation code can only be entered within a limited time after the account was created
                    if (UserStore.instance.createTime + UserStore.instance.invitationCodeTimeout > System.currentTimeMillis()) {
                        // The builder is passed as the dialog's input, so the confirm handler
                        // reads the typed code from its inputText.
                        DoubleConfirmationDialog.Builder("请输入邀请码").run {
                            DoubleConfirmationDialog(
                                "邀请人",
                                "取消",
                                cancel = InvitationCancelHandler,
                                confirmText = "确定",
                                confirm = InvitationSubmitHandler(this@SettingsActivity),
                                input = this
                            ).show(
                                supportFragmentManager
                            )
                        }
                    } else {
                        // Reached when createTime plus timeout is not greater than now: createTime
                        // 1000000 and timeout 600000 give 1600000, so at now equal to 1600000 this
                        // toast shows.
                        showToast("以超出设置时间，无法设置邀请码")
                    }
                }),
            SettingItem("注销账号") {
                startActivity(ClosureAccountActivity::class.java)
            },
            SettingItem("关于松果") {
                WebActivity.start(this, AppSettings.instance.aboutPageUrl)
            },
            SettingItem("退出登录") {
                // finish does not stop this lambda, so clearAll still runs after it.
                finish()
                UserStore.instance.clearAll()
            }.apply {
                // Read once when the item is built; a later login change does not update it here.
                visible = UserStore.instance.login
            }
        )
    }

    override fun initData() {}
}
