/*
 * Checks the drama SDK wrappers. The listener wrappers forward callbacks to an optional delegate
 * while timing playback, and the unlock listener confirms by ad and reports the reward once its
 * dialog is confirmed. The favourite view reflects and reports stored favourites, and config stays
 * one object. JUnit makes a new instance per test, so the calls list starts empty each time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import vallelio.app.cone.App
import vallelio.app.cone.MainActivity
import vallelio.app.cone.R
import vallelio.app.cone.launch
import vallelio.app.cone.waitFor
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdManager
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DefaultDramaListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DefaultDramaUnlockListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DefaultDrawListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.config
import com.bytedance.sdk.commonsdk.biz.proguard.drama.createPlayAddedView
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod

@RunWith(RobolectricTestRunner::class)
class DramaTest {
    private val calls = mutableListOf<String>()

    @Test
    fun dramaListenerForwardsAndTimesPlay() {
        val view = View(App.instance)
        val listener = DefaultDramaListener(object : IDJXDramaListener() {
            override fun onDJXVideoPlay(data: Map<String, Any>?) { calls += "play" }
            override fun onDJXSeekTo(number: Int, positionMs: Long) { calls += "seek" }
            override fun onDJXVideoPause(data: Map<String, Any>?) { calls += "pause" }
            override fun createCustomView(group: ViewGroup?, data: Map<String, Any>?) = view
        })
        // Robolectric's SystemClock.sleep moves the clock forward exactly, so 1000 ms between play
        // and pause gives exactly 1000.
        listener.onDJXVideoPlay(null)
        SystemClock.sleep(1000)
        listener.onDJXVideoPause(null)
        assertEquals(1000, listener.playedDuration)
        assertEquals(1000, listener.tracker.playedTime)
        // A seek sets playedDuration to the seek position, 5000; the next pause measures from the
        // seek, reading 300 after 300 ms.
        listener.onDJXSeekTo(1, 5000)
        assertEquals(5000, listener.playedDuration)
        SystemClock.sleep(300)
        listener.onDJXVideoPause(null)
        assertEquals(300, listener.playedDuration)
        listener.onDJXVideoContinue(null)
        SystemClock.sleep(200)
        // The tracker's total is 1000 from play to the first pause plus 200 from continue to over;
        // the 300 ms after the seek is not added.
        listener.onDJXVideoOver(emptyMap())
        assertEquals(1200, listener.tracker.playedTime)
        // Continue and over add nothing, since the delegate does not override them.
        assertEquals(listOf("play", "pause", "seek", "pause"), calls)
        assertSame(view, listener.createCustomView(null, null))
        // With no delegate, createCustomView returns null.
        assertNull(DefaultDramaListener(null).createCustomView(null, null))
    }

    @Test
    fun drawListenerForwardsOrFallsBackAndTracksPlay() {
        val listener = DefaultDrawListener(object : IDJXDrawListener() {
            override fun onDJXVideoPause(map: MutableMap<String, Any>?) { calls += "pause" }
        })
        listener.onDJXVideoPlay(null)
        SystemClock.sleep(500)
        listener.onDJXVideoPause(null)
        listener.onDJXVideoContinue(null)
        SystemClock.sleep(200)
        listener.onDJXVideoOver(null)
        // 500 ms from play to pause plus 200 ms from continue to over gives 700.
        assertEquals(700, listener.tracker.playedTime)
        assertEquals(listOf("pause"), calls)
        // Without a delegate the draw listener still creates a view.
        assertNotNull(DefaultDrawListener(null).createCustomView(FrameLayout(App.instance), null))
    }

    @Test
    fun unlockConfirmsByAdAndVerifiesTheReward() {
        val activity = launch(MainActivity::class.java)
        val listener = DefaultDramaUnlockListener(mapOf("title" to "extra", "from" to "feed"), 2, activity)
        val drama = DJXDrama(42, 3, "drama")
        // Starting the flow confirms at once with the drama id 42, the listener's 2, the ad method
        // and false.
        listener.unlockFlowStart(drama, object : IDJXDramaUnlockListener.UnlockCallback {
            override fun onConfirm(info: DJXDramaUnlockInfo) { calls += info.toString() }
        }, null)
        assertEquals(DJXDramaUnlockInfo(42, 2, DJXDramaUnlockMethod.METHOD_AD, false).toString(), calls.single())

        val results = mutableListOf<Boolean>()
        val callback = object : IDJXDramaUnlockListener.CustomAdCallback {
            override fun onShow(ecpm: String) { calls += "show $ecpm" }
            override fun onRewardVerify(result: DJXRewardAdResult) { results += result.result }
        }
        // The test sets the next ad's outcome through AdManager's fields and reads back the extras
        // JSON it was given.
        AdManager.rewardSuccess = true
        AdManager.rewardEcpm = 12.9
        listener.showCustomAd(drama, callback)
        val extras = JSONObject(AdManager.lastExtraJson!!)
        // The extras join the drama's id and index with the map's entries.
        assertEquals(listOf(42, 3, "extra", "feed"), listOf("id", "index", "title", "from").map { extras[it] })
        assertEquals("show 12.9", calls.last())
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        // For an ecpm of 12.9 the message is expected to carry 12.
        assertEquals("获得12松果", dialog.findViewById<android.widget.TextView>(R.id.tvMessage)!!.text)
        // The reward result is held back until the dialog's confirm button is clicked.
        assertTrue(results.isEmpty())
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertEquals(listOf(true), results)

        AdManager.rewardEcpm = null
        listener.showCustomAd(drama, callback)
        AdManager.rewardSuccess = false
        AdManager.rewardEcpm = 3.0
        listener.showCustomAd(drama, callback)
        // A missing ecpm gives false even though the ad succeeded, and a failed ad gives false
        // too; neither waits for a click.
        assertEquals(listOf(true, false, false), results)
    }

    @Test
    fun playAddedViewTintsAndReportsTheFavouriteState() {
        val parent = FrameLayout(App.instance)
        val extra = mapOf<String, Any?>("drama_id" to 42L)
        val clicks = mutableListOf<Pair<Long, Boolean>>()
        // A missing parent or a missing extra map gives no view.
        assertNull(createPlayAddedView({ _, _, _ -> }, null, extra))
        assertNull(createPlayAddedView({ _, _, _ -> }, parent, null))
        val favourites = App.instance.getSharedPreferences("favorites", Context.MODE_PRIVATE)
        // Ids are stored as strings, so the drama id 42L is matched as "42"; commit writes it
        // before the view reads it.
        favourites.edit().putStringSet("ids", setOf("42")).commit()
        val view = createPlayAddedView({ _, id, favourite -> clicks += id to favourite }, parent, extra)!!
        val icon = view.findViewById<ImageView>(R.id.favIcon)!!
        waitFor { icon.colorFilter != null }
        // A favourite drama tints the icon with this colour in SRC_ATOP mode.
        assertEquals(PorterDuffColorFilter(0xffd5cb03.toInt(), PorterDuff.Mode.SRC_ATOP), icon.colorFilter)
        favourites.edit().clear().commit()
        view.performClick()
        waitFor { clicks.isNotEmpty() }
        assertEquals(42L to false, clicks.single())
    }

    @Test
    fun configIsBuiltOnce() {
        // config is expected to give the same object on every read.
        assertSame(config, config)
    }
}
