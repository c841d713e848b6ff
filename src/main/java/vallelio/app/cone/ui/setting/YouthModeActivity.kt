/*
 * Collects a four-character guardian password for youth mode and then turns youth mode on. Typing
 * goes into one input field, edPwd. A text watcher copies the newest character into one of four
 * display boxes and clears the boxes past the current length. It enables the open button only at
 * full length. On open, the password and the enabled flag go into AppSettings,
 * ActivityUtil.finishAll runs, and YouthModeOpenActivity starts.
 */
package vallelio.app.cone.ui.setting

import android.text.Editable
import android.text.TextWatcher
import vallelio.app.cone.databinding.ActivityYouthModeBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppSettings
import com.bytedance.sdk.commonsdk.biz.proguard.utils.hideKeyboard
import com.bytedance.sdk.commonsdk.biz.proguard.utils.startActivity
import com.fb.mvvm.ui.util.ActivityUtil

class YouthModeActivity : BaseViewBindingActivity<ActivityYouthModeBinding>() {

    private val tipText = "平台为了维护未成年人健康成长，特别推出少年模式，开启改模式后，APP将无法使用，请监护人主动选择，并设置监护密码"

    /**
     * Lazy, so the binding is read on first use inside the watcher. List order 0 to 3 matches box
     * positions for the clearing loop.
     */
    private val passwordFields by lazy { listOf(
        getBinding().passwordLayout.edPwd1, getBinding().passwordLayout.edPwd2, getBinding().passwordLayout.edPwd3, getBinding().passwordLayout.edPwd4
    ) }

    override fun initData() {
        
    }
    
    private fun getPassword(): String {
        // Reads the single input field, not the display boxes.
        return getBinding().passwordLayout.edPwd.text.toString()
    }
    
    private fun bindPasswordInput() {
        // Starts disabled; the watcher below is the only code here that enables it.
        getBinding().btnOpen.isEnabled = false

        getBinding().passwordLayout.edPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }

                // Show the newest digit in its own box; the keyboard is hidden once all four are typed
                when (s.length) {
                    // Typing "7" then "3" reaches length 2, so only edPwd2 is written with "3".
                    // Earlier boxes keep their text.
                    1 -> {
                        getBinding().passwordLayout.edPwd1.setText(s[0].toString())
                    }
                    2 -> {
                        getBinding().passwordLayout.edPwd2.setText(s[1].toString())
                    }
                    3 -> {
                        getBinding().passwordLayout.edPwd3.setText(s[2].toString())
                    }
                    4 -> {
                        getBinding().passwordLayout.edPwd4.setText(s[3].toString())
                        getBinding().passwordLayout.edPwd.hideKeyboard()
                    }
                }

                // Clear the boxes behind the current input after a deletion
                (s.length until passwordFields.size).forEach {
                    // Deleting from 3 to 2 characters clears indices 2 and 3 (edPwd3, edPwd4). At
                    // length 4 the range is empty.
                    passwordFields[it].setText("")
                }

                // True only at exactly four characters, so lengths 0 to 3 and anything above 4
                // leave the button disabled.
                getBinding().btnOpen.isEnabled = s.length == passwordFields.size
            }
        })
    }

    override fun initView() {
        super.initView()
        getBinding().tvTip.text = tipText
        
        bindPasswordInput()

        getBinding().btnOpen.onClick {
            val password = getPassword()
            
            // The button is enabled only at length 4, so the stored password has four characters
            // when clicked.
            AppSettings.instance.youthModePassword = password
            AppSettings.instance.youthModeEnabled = true
            // The settings are written before all activities finish. The new screen is started
            // from this activity after that call.
            ActivityUtil.finishAll()

            startActivity(YouthModeOpenActivity::class.java)
        }
    }
    
    companion object {
        const val TAG = "YouthModeActivity"
    }
}
