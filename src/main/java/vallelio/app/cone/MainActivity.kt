/*
 * Opens the settings, cash record and point record screens from three buttons on the launcher
 * screen.
 */
package vallelio.app.cone

import vallelio.app.cone.databinding.ActivityMainBinding
import vallelio.app.cone.ui.income.CashRecordActivity
import vallelio.app.cone.ui.income.PointRecordActivity
import vallelio.app.cone.ui.setting.SettingsActivity
import vallelio.libs.base.BaseViewBindingActivity
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.utils.startActivity

/** The launcher: one button for each screen. */
class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    override fun initView() {
        super.initView()
        // startActivity here is the Context extension, with this activity as the context; each tap
        // launches the named activity.
        binding.btnSettings.onClick { startActivity(SettingsActivity::class.java) }
        binding.btnCashRecord.onClick { startActivity(CashRecordActivity::class.java) }
        binding.btnPointRecord.onClick { startActivity(PointRecordActivity::class.java) }
    }
}
