/*
 * Lets the guardian turn youth mode off: one field takes the password, four boxes show its
 * characters, and a match clears the flag and returns to the main screen.
 */
package vallelio.app.cone.ui.setting

import androidx.core.widget.doAfterTextChanged
import vallelio.app.cone.MainActivity
import vallelio.app.cone.databinding.ActivityYouthModeBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppSettings
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast
import com.bytedance.sdk.commonsdk.biz.proguard.utils.startActivity

/** Shown while youth mode is on; the guardian's password typed again turns it off. */
class YouthModeOpenActivity : BaseViewBindingActivity<ActivityYouthModeBinding>() {

    override fun initView() {
        super.initView()
        binding.tvTip.text = "青少年模式已开启，输入监护密码可关闭"
        binding.btnOpen.text = "关闭青少年模式"
        val password = binding.passwordLayout
        val boxes = listOf(password.edPwd1, password.edPwd2, password.edPwd3, password.edPwd4)
        // Box i shows character i or stays empty, so "12" fills the first two boxes and clears the
        // other two.
        password.edPwd.doAfterTextChanged { s ->
            boxes.forEachIndexed { i, box -> box.setText(s?.getOrNull(i)?.toString().orEmpty()) }
        }
        binding.btnOpen.onClick {
            // When no password was ever saved the stored value is null, so no input matches.
            if (password.edPwd.text.toString() == AppSettings.instance.youthModePassword) {
                AppSettings.instance.youthModeEnabled = false
                startActivity(MainActivity::class.java)
                finish()
            } else {
                showToast("密码错误")
            }
        }
    }
}
