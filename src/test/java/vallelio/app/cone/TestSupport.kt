package vallelio.app.cone

import android.app.Activity
import android.os.Looper
import android.view.View
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.host.ServerStandIn
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore

/** The server stand-in on this machine, with the app pointed at it; [server] is its state. */
class TestServer {
    val server = ServerStandIn()
    val web: MockWebServer = server.start()

    init {
        UserStore.instance.clearAll()
    }
}

/** Runs the main thread until [condition] holds, while requests finish on other threads. */
fun waitFor(condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

fun Activity.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className
