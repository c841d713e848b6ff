/*
 * Drives the settings list and the screens it opens: youth mode on and off, the invitation code
 * dialog, the about page, account closure and logout. Rows are found by title among the
 * RecyclerView's current children, and tap idles the main looper after a click so posted work runs
 * before the next check. State sits in UserStore and AppSettings, which tests set before
 * launching.
 */
package vallelio.app.cone.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.R
import vallelio.app.cone.TestServer
import vallelio.app.cone.click
import vallelio.app.cone.launch
import vallelio.app.cone.nextStarted
import vallelio.app.cone.ui.setting.ClosureAccountActivity
import vallelio.app.cone.ui.setting.SettingsActivity
import vallelio.app.cone.ui.setting.YouthModeActivity
import vallelio.app.cone.ui.setting.YouthModeOpenActivity
import vallelio.app.cone.waitFor
import vallelio.libs.jsbridge.WebActivity
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppSettings
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = TestServer()

    @After
    fun stop() = server.web.shutdown()

    /**
     * Only laid-out children are seen, so the sought rows must be on screen.
     */
    private fun SettingsActivity.rows() = findViewById<RecyclerView>(R.id.llSettings)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun SettingsActivity.row(title: String) =
        rows().first { it.findViewById<TextView>(R.id.tvTitle)!!.text == title }

    private fun SettingsActivity.status(title: String) = row(title).findViewById<TextView>(R.id.tvStatus)!!.text

    private fun SettingsActivity.tap(title: String) {
        row(title).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun youthModeTurnsOnFromSettingsAndOffWithThePassword() {
        val settings = launch(SettingsActivity::class.java)
        assertEquals(listOf("青少年模式", "被邀请码", "注销账号", "关于松果"),
            settings.rows().map { it.findViewById<TextView>(R.id.tvTitle)!!.text })
        assertEquals("未开启", settings.status("青少年模式"))
        settings.tap("青少年模式")
        assertEquals(YouthModeActivity::class.java.name, settings.nextStarted())

        val youth = launch(YouthModeActivity::class.java)
        val input = youth.binding.passwordLayout
        // Text typed in the first box spreads one digit per box: 123 fills the third, a shorter
        // value clears the later boxes, and the button enables only with four digits.
        input.edPwd.setText("123")
        assertEquals("3", input.edPwd3.text.toString())
        assertFalse(youth.binding.btnOpen.isEnabled)
        input.edPwd.setText("1")
        assertEquals("", input.edPwd2.text.toString())
        assertEquals("", input.edPwd3.text.toString())
        input.edPwd.setText("1234")
        assertEquals("4", input.edPwd4.text.toString())
        assertTrue(youth.binding.btnOpen.isEnabled)
        youth.click(R.id.btnOpen)

        // Opening youth mode finishes both screens and starts the closing screen; the settings row
        // then reads as on and a tap starts nothing.
        assertTrue(UserStore.instance.youthMode)
        assertTrue(settings.isFinishing && youth.isFinishing)
        assertEquals(YouthModeOpenActivity::class.java.name, youth.nextStarted())
        assertEquals("开启", settings.status("青少年模式"))
        settings.tap("青少年模式")
        assertEquals(null, settings.nextStarted())

        val open = launch(YouthModeOpenActivity::class.java)
        open.binding.passwordLayout.edPwd.setText("9999")
        // 9999 does not match the 1234 set above, so youth mode stays on until 1234 is entered.
        open.click(R.id.btnOpen)
        assertTrue(AppSettings.instance.youthModeEnabled)
        open.binding.passwordLayout.edPwd.setText("1234")
        open.click(R.id.btnOpen)
        assertFalse(UserStore.instance.youthMode)
    }

    @Test
    fun invitationCodeBranches() {
        UserStore.instance.createTime = System.currentTimeMillis()
        // The code can be set only within invitationCodeTimeout of createTime; 60 000 ms from now
        // keeps the window open until the last branch moves createTime back.
        UserStore.instance.invitationCodeTimeout = 60_000
        val settings = launch(SettingsActivity::class.java)
        fun dialog() = ShadowDialog.getLatestDialog()
        fun submit(code: String, button: Int = R.id.btnConfirm) {
            settings.tap("被邀请码")
            dialog().findViewById<TextView>(R.id.etInput)!!.text = code
            dialog().findViewById<TextView>(button)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        submit("", R.id.btnCancel)
        assertEquals("取消设置", ShadowToast.getTextOfLatestToast())
        submit("99999999999")
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast())
        submit("")
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast())
        // Cancel, an over-long code and an empty code are all handled locally, so no request has
        // reached the server yet.
        assertEquals(0, server.web.requestCount)
        // 111 does reach the server and fails, so the row status stays unchanged.
        submit("111")
        waitFor { ShadowToast.getTextOfLatestToast() == "设置失败" }
        assertEquals("未设置", settings.status("被邀请码"))
        submit("123456")
        waitFor { ShadowToast.getTextOfLatestToast() == "设置成功" }
        // The first request is the earlier 111 attempt; the second carries 123456 in its path.
        server.web.takeRequest()
        assertEquals("/api/user/fillInInvitationCode/123456", server.web.takeRequest().path)
        assertEquals("已设置", settings.status("被邀请码"))
        // Once invited, tapping the row only shows a toast.
        settings.tap("被邀请码")
        assertEquals("已设置邀请码", ShadowToast.getTextOfLatestToast())

        UserStore.instance.beInvited = false
        UserStore.instance.createTime = System.currentTimeMillis() - 60_000
        // With the flag reset and createTime a full timeout back, the window has closed and the
        // tap is refused.
        settings.tap("被邀请码")
        assertEquals("以超出设置时间，无法设置邀请码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closureAboutAndLogout() {
        UserStore.instance.login = true
        AppSettings.instance.aboutPageUrl = "https://example.org/about"
        val settings = launch(SettingsActivity::class.java)
        settings.tap("关于松果")
        val web = shadowOf(settings).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The about row opens WebActivity with the AppSettings url in its "url" extra.
        assertEquals("https://example.org/about", web.getStringExtra("url"))

        settings.tap("注销账号")
        assertEquals(ClosureAccountActivity::class.java.name, settings.nextStarted())
        val closure = launch(ClosureAccountActivity::class.java)
        closure.click(R.id.btnConfirm)
        // Closing waits on the server, which records closedAccount, and logs the user out.
        waitFor { closure.isFinishing }
        assertTrue(server.server.data["closedAccount"].asBoolean)
        assertFalse(UserStore.instance.login)

        UserStore.instance.login = true
        val again = launch(SettingsActivity::class.java)
        // A logged-in user sees a logout row, which finishes settings and clears the login flag.
        again.tap("退出登录")
        assertTrue(again.isFinishing)
        assertFalse(UserStore.instance.login)
    }
}
