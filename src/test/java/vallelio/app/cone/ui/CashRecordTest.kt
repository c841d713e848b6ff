/*
 * Drives the cash income screen and its withdrawal dialog against the local server that TestServer
 * starts. Each test instance gets a new server, which is shut down after the test. Tests edit the
 * server's data map before launch to reach empty, zero-balance and failing cases, then wait on the
 * main looper for loaded values.
 */
package vallelio.app.cone.ui

import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.R
import vallelio.app.cone.TestServer
import vallelio.app.cone.click
import vallelio.app.cone.launch
import vallelio.app.cone.ui.income.CashRecordActivity
import vallelio.app.cone.ui.income.CashWithdrawalDialog
import vallelio.app.cone.waitFor

@RunWith(RobolectricTestRunner::class)
class CashRecordTest {
    private val server = TestServer()

    @After
    fun stop() = server.web.shutdown()

    /**
     * Found by the class's simple name, the tag showDialog gives it; null means the dialog is not
     * shown.
     */
    private fun CashRecordActivity.dialog() =
        supportFragmentManager.findFragmentByTag("CashWithdrawalDialog") as CashWithdrawalDialog?

    @Test
    fun cashRecordShowsAmountAndLogAndOpensTheWithdrawal() {
        val screen = launch(CashRecordActivity::class.java)
        val view = screen.binding
        // The amount and the two log rows load asynchronously, so the test waits for both.
        waitFor { view.tvCashAmount.text == "12.50" && view.rvRecord.childCount == 2 }
        assertEquals("现金收益记录", view.titleBar.tvTitle.text)
        assertEquals(View.GONE, view.titleBar.rightView.visibility)
        assertEquals("现金收益明细", view.tvRecordTitle.text)
        val amounts = (0..1).map { view.rvRecord.getChildAt(it).findViewById<TextView>(R.id.tvAmount)!! }
        // Income rows carry a plus sign and the positive colour, spending rows a minus and the
        // negative colour.
        assertEquals(listOf("+ 2.00", "- 1.50"), amounts.map { it.text.toString() })
        assertEquals(screen.getColor(R.color.text_positive), amounts[0].currentTextColor)
        assertEquals(screen.getColor(R.color.text_negative), amounts[1].currentTextColor)
        assertEquals("2026-12-02 20:15", view.rvRecord.getChildAt(0).findViewById<TextView>(R.id.tvTime)!!.text)

        screen.click(R.id.btnWithdraw)
        assertTrue(screen.dialog()!!.isAdded)
        screen.click(R.id.ivBack)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyLogAndZeroAmountThenALaterLogWithRecords() {
        // The first log list is kept to be put back later; the empty list and the zero balance
        // must be in place before launch so the first load sees them.
        val records = server.server.data["logs"].asJsonObject["1"]
        server.server.data["logs"].asJsonObject.add("1", JsonArray())
        server.server.data["accounts"].asJsonArray[0].asJsonObject.addProperty("balance", 0)
        val screen = launch(CashRecordActivity::class.java)
        val view = screen.binding
        waitFor { view.tvCashAmount.text == "0.00" && view.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, view.rvRecord.visibility)
        assertEquals(R.drawable.bg_withdraw_disabled, shadowOf(view.btnWithdraw.background).createdFromResId)
        screen.click(R.id.btnWithdraw)
        // With a zero balance the button has the disabled background, and a tap only shows a
        // toast, with no dialog.
        assertEquals("看短剧赚钱", ShadowToast.getTextOfLatestToast())
        assertNull(screen.dialog())

        server.server.data["logs"].asJsonObject.add("1", records)
        // initObserver is not public, so reflection calls it to load again without relaunching.
        CashRecordActivity::class.java.getDeclaredMethod("initObserver").apply { isAccessible = true }.invoke(screen)
        waitFor { view.rvRecord.childCount == 2 }
        assertEquals(View.GONE, view.emptyView.visibility)
        assertEquals(View.VISIBLE, view.rvRecord.visibility)
    }

    @Test
    fun withdrawalDialogSelectsOneAvailableCard() {
        val screen = launch(CashRecordActivity::class.java)
        CashWithdrawalDialog().showDialog(screen.supportFragmentManager)
        // Three cards are expected once loaded, and only the first shows its tag.
        waitFor { screen.dialog()?.getBinding()?.gridCards?.childCount == 3 }
        val dialog = screen.dialog()!!
        val view = dialog.getBinding()
        val cards = (0..2).map { view.gridCards.getChildAt(it) }
        fun tag(card: View) = card.findViewById<TextView>(R.id.tvTag)!!
        assertEquals("新人专享", tag(cards[0]).text)
        assertTrue(tag(cards[0]).isShown && !tag(cards[1]).isShown)
        assertEquals("请选择提现金额", view.btnWithdraw.text)
        assertFalse(view.btnWithdraw.isEnabled)

        cards[2].performClick()
        // The third card fails the requirement: it shows a toast and leaves itself and the button
        // unselected.
        assertEquals("不符合提现要求", ShadowToast.getTextOfLatestToast())
        assertFalse(view.btnWithdraw.isEnabled || cards[2].isSelected)
        cards[0].performClick()
        assertEquals("立即提现（0.3元）", view.btnWithdraw.text)
        assertTrue(view.btnWithdraw.isEnabled && cards[0].isSelected)
        // Selecting a card clears the previous one, so at most one is selected.
        cards[1].performClick()
        assertTrue(cards[1].isSelected && !cards[0].isSelected)
        assertEquals("立即提现（1元）", view.btnWithdraw.text)

        dialog.dismiss()
        // With the server down, the dialog's load fails, yet it still opens with an empty grid and
        // a different toast.
        server.web.shutdown()
        CashWithdrawalDialog().showDialog(screen.supportFragmentManager)
        waitFor { ShadowToast.getTextOfLatestToast() != "不符合提现要求" && screen.dialog() != null }
        assertEquals(0, screen.dialog()!!.getBinding().gridCards.childCount)
    }
}
