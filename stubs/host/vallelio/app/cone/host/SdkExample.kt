// The README's short example. It plays the short-drama SDK's part (the SDK is not available here):
// it drives the app's drama, draw and unlock listeners, the favourite view and the DJ config; as
// the select library's caller it registers a timeout clause through a minimal SelectBuilder and
// SelectInstance; as the device's OpenID service it answers through a Binder; and it builds the
// media metrics. It prints what comes back.
package vallelio.app.cone.host

import android.os.Binder
import android.os.Parcel
import android.os.SystemClock
import android.widget.FrameLayout
import kotlinx.coroutines.DisposableHandle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import vallelio.app.cone.MainActivity
import vallelio.app.cone.R
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdManager
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DefaultDramaListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DefaultDramaUnlockListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DefaultDrawListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.config
import com.bytedance.sdk.commonsdk.biz.proguard.drama.createPlayAddedView
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.NetworkEventFactory
import com.bytedance.sdk.commonsdk.biz.proguard.openid.OpenIdService
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectInstance
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectTimeoutKt
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SdkExample {

    @Test
    fun run() {
        val drama = DefaultDramaListener(null)
        drama.onDJXVideoPlay(mapOf("id" to 1))
        SystemClock.sleep(1500)
        drama.onDJXVideoPause(null)
        println("drama listener: played ${drama.playedDuration} ms")

        val draw = DefaultDrawListener(null)
        draw.onDJXVideoPlay(null)
        SystemClock.sleep(800)
        draw.onDJXVideoOver(null)
        println("draw listener: tracker counted ${draw.tracker.playedTime} ms")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val unlock = DefaultDramaUnlockListener(mapOf("from" to "example"), 2, activity)
        val episode = DJXDrama(42, 3, "示例短剧")
        unlock.unlockFlowStart(episode, object : IDJXDramaUnlockListener.UnlockCallback {
            override fun onConfirm(info: DJXDramaUnlockInfo) = println("unlock confirmed: $info")
        }, null)
        AdManager.rewardSuccess = true
        AdManager.rewardEcpm = 12.9
        unlock.showCustomAd(episode, object : IDJXDramaUnlockListener.CustomAdCallback {
            override fun onShow(ecpm: String) = println("ad shown: ecpm $ecpm, extras ${AdManager.lastExtraJson}")
            override fun onRewardVerify(result: DJXRewardAdResult) = println("reward verified: $result")
        })
        AppStart.settle()
        val dialog = ShadowDialog.getLatestDialog()
        AppStart.printTexts(dialog.window!!.decorView)
        dialog.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()

        val favourite = createPlayAddedView({ _, id, isFavorite -> println("favourite tapped: $id $isFavorite") },
            FrameLayout(activity), mapOf("drama_id" to 42L))!!
        AppStart.settle()
        favourite.performClick()
        AppStart.settle()
        println("config: ${config === config}")

        // trySelect returns true on every call and resumeSelect drops its result, whereas the
        // coroutine library's select accepts only the first clause that tries and refuses the
        // rest.
        val select = object : SelectInstance<Any> {
            override fun attachHandle(handle: DisposableHandle) = println("select: handle attached")
            override fun getContext() = EmptyCoroutineContext
            override fun resumeSelect(result: Any?) {}
            override fun trySelect(clauseObject: Any, result: Any?) = true.also { println("select: timeout selected") }
        }
        val builder = ClauseRegistrar(select)
        SelectTimeoutKt.onTimeout(builder, 0) { null }
        SelectTimeoutKt.onTimeout(builder, 100) { null }
        Thread.sleep(300)

        val openIdService = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.heytap.openid.IOpenID")
                val answer = "openid:${data.readString()}/${data.readString()}/${data.readString()}"
                reply!!.writeNoException()
                reply.writeString(answer)
                return code == 1
            }
        }
        val proxy = OpenIdService.Stub.asInterface(openIdService) as OpenIdService.Stub.Proxy
        println("OpenID: ${proxy.getOpenId("vallelio.app.cone", "sig", "OUID")}")
        println("metrics: ${NetworkEventFactory.newBuilder().build()}")
    }
}
