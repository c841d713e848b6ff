package vallelio.app.cone.ui.setting

import androidx.lifecycle.map
import vallelio.app.cone.databinding.ActivitySettingsBinding
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.jsbridge.WebActivity
import com.bytedance.sdk.commonsdk.biz.proguard.m3.d
import com.bytedance.sdk.commonsdk.biz.proguard.m3.f
import com.bytedance.sdk.commonsdk.biz.proguard.m3.j
import com.bytedance.sdk.commonsdk.biz.proguard.oa.b
import com.bytedance.sdk.commonsdk.biz.proguard.oa.m
import com.bytedance.sdk.commonsdk.biz.proguard.p3.b
import com.bytedance.sdk.commonsdk.biz.proguard.w1.b
import com.bytedance.sdk.commonsdk.biz.proguard.w1.e

class SettingsActivity : BaseViewBindingActivity<ActivitySettingsBinding>() {
    
    /**
     * Created on first access, after the activity exists; InvitationSubmitHandler reaches it
     * through this property.
     */
    val viewModel by lazy { getViewModelProvider().get(SettingViewModel::class.java) }

    override fun initView() {
        super.initView()
        getBinding().toolbar.ivBack.b {
            finish()
        }
        getBinding().toolbar.tvTitle.text = "设置"

        getBinding().llSettings.adapter = com.bytedance.sdk.commonsdk.biz.proguard.m3.b(
            f(
                "青少年模式",
                e.a().youthModeLiveData.map(YouthModeStatusMapper::statusText),
                this,
                {
                    // When youth mode is already on, tapping the row does nothing.
                    if (!e.a().youthMode) {
                        m(YouthModeActivity::class.java)
                    }
                }
            ),
            j(
                "被邀请码",
                e.a().beInvitedLiveData.map(BeInvitedStatusMapper::statusText),
                this,
                {
                    // A code that is already set only shows a toast; the dialog never opens again.
                    if (e.a().beInvited) {
                        "已设置邀请码".b()
                        return@j
                    }

                    // The invitation code can only be entered within a limited time after the account was created
                    if (e.a().createTime + e.a().invitationCodeTimeout > System.currentTimeMillis()) {
                        // Times are in milliseconds: created at 1,000,000 with a timeout of
                        // 86,400,000, the dialog opens while now is below 87,400,000; equal counts
                        // as expired.
                        DoubleConfirmationDialog.Builder("请输入邀请码").run {
                            // The builder is also passed as input, so both handlers receive it and
                            // the submit side reads the typed code from it.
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
                        "以超出设置时间，无法设置邀请码".b()
                    }
                }),
            d("注销账号") {
                m(ClosureAccountActivity::class.java)
            },
            d("关于松果") {
                WebActivity.start(this, b.a().aboutPageUrl)
            },
            d("退出登录") {
                finish()
                e.a().clearAll()
            }.apply {
                d(e.a().login)
            }
        )
    }

    override fun initData() {}
}
