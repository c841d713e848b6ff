// The README's start command: launches MainActivity under Robolectric with the server stand-in
// serving its data file, prints the texts that the screen shows, then taps each of its buttons and
// prints the screen that opens. The login that fills the user store is outside the app: it is seeded.
package vallelio.app.cone.host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.MainActivity
import vallelio.app.cone.R
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore

@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = ServerStandIn().start()
        UserStore.instance.login = true
        UserStore.instance.createTime = System.currentTimeMillis()
        UserStore.instance.invitationCodeTimeout = 24 * 3600 * 1000L
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        printScreen(main)
        for (button in listOf(R.id.btnSettings, R.id.btnCashRecord, R.id.btnPointRecord)) {
            main.findViewById<View>(button)!!.performClick()
            val intent = shadowOf(main).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val opened = Robolectric.buildActivity(screen, intent).setup().get()
            settle()
            printScreen(opened)
        }
        server.shutdown()
    }

    companion object {
        /** Lets the requests finish and the main thread handle their answers. */
        fun settle() = repeat(30) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun printScreen(activity: Activity) {
            println("== ${activity.javaClass.simpleName}")
            printTexts(activity.window.decorView)
        }

        fun printTexts(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
