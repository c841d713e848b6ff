/*
 * Drives the point income screen, its chart and its withdrawal dialog against the local server,
 * using the second account in its data as the point account. loaded launches the screen and waits
 * until the balance text matches, so each test starts from loaded data.
 */
package vallelio.app.cone.ui

import android.view.View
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
import vallelio.app.cone.ui.income.PointRecordActivity
import vallelio.app.cone.ui.income.PointRecordAdapter
import vallelio.app.cone.ui.income.PointWithdrawalDialog
import vallelio.app.cone.waitFor

@RunWith(RobolectricTestRunner::class)
class PointRecordTest {
    private val server = TestServer()
    /**
     * A getter, so each read sees the current data map.
     */
    private val pointAccount get() = server.server.data["accounts"].asJsonArray[1].asJsonObject

    @After
    fun stop() = server.web.shutdown()

    private fun loaded(balance: String): PointRecordActivity {
        val screen = launch(PointRecordActivity::class.java)
        waitFor { screen.binding.tvPoints.text == balance }
        return screen
    }

    private fun PointRecordActivity.dialog() =
        supportFragmentManager.findFragmentByTag("PointWithdrawalDialog") as PointWithdrawalDialog?

    @Test
    fun pointRecordShowsBalanceValueLogAndChart() {
        val view = loaded("120.0").binding
        assertEquals("积分记录", view.titleBar.tvTitle.text)
        assertEquals(View.GONE, view.titleBar.rightView.visibility)
        assertEquals("积分明细", view.tvListTitle.text)
        // 120 points are shown as worth 6.00, which values a point at 0.05.
        assertEquals("6.00", view.tvValue.text)

        val adapter = view.recyclerView.adapter as PointRecordAdapter
        // Rows are created and bound straight on the adapter, without a layout pass, to read both
        // entries.
        val rows = (0..1).map { adapter.onCreateViewHolder(view.recyclerView, 0).also { h -> adapter.onBindViewHolder(h, it) } }
        fun amount(row: Int) = rows[row].binding.tvAmount
        assertEquals("签到", rows[0].binding.tvTitle.text)
        assertEquals("2026-12-02", rows[0].binding.tvSubtitle.text)
        assertEquals("+ 20", amount(0).text)
        assertEquals(view.root.context.getColor(R.color.accent), amount(0).currentTextColor)
        assertEquals("- 5.00", amount(1).text)
        assertEquals(view.root.context.getColor(R.color.amount_negative), amount(1).currentTextColor)

        val entries = view.lineChart.data!!.dataSet.entries
        assertEquals(listOf(0f, 1f, 2f), entries.map { it.x })
        // x is the entry index; the last y, 0.05, matches 6.00 for 120 points.
        assertEquals(listOf(0.04f, 0.045f, 0.05f), entries.map { it.y })
        val label = view.lineChart.xAxis.valueFormatter!!
        // A label takes x down to an index: 1 gives the second date and 2.7 the third, while 3 and
        // -1 are out of range and give empty text.
        assertEquals("12/01", label.getFormattedValue(1f))
        assertEquals("12/02", label.getFormattedValue(2.7f))
        assertEquals("", label.getFormattedValue(3f))
        assertEquals("", label.getFormattedValue(-1f))
    }

    @Test
    fun withdrawalIsRefusedAboveTheBalanceAndDoneWithinIt() {
        val screen = loaded("120.0")
        screen.click(R.id.btnWithdraw)
        val dialog = screen.dialog()!!
        val message = dialog.getBinding().tvMessage
        assertEquals("提现120.0积分，价值6.00元", message.text)

        // The balance drops below the 120 the dialog shows, so confirming is refused with a toast
        // and the dialog stays open.
        pointAccount.addProperty("balance", 100)
        dialog.getBinding().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "积分不足" }
        assertTrue(dialog.isAdded)
        assertFalse(screen.isFinishing)

        pointAccount.addProperty("balance", 120)
        dialog.getBinding().btnConfirm.performClick()
        // With 120 back, the withdrawal closes the dialog and the screen, zeroes the balance and
        // puts a -120.0 line first in log 2.
        waitFor { screen.isFinishing }
        assertFalse(dialog.isAdded)
        assertEquals(0.0, pointAccount["balance"].asDouble, 0.0)
        val line = server.server.data["logs"].asJsonObject["2"].asJsonArray[0].asJsonObject
        assertEquals("积分提现", line["title"].asString)
        assertEquals("-120.0", line["amount"].asString)
    }

    @Test
    fun zeroPointsGreyTheButtonAndTapsDoNothing() {
        pointAccount.addProperty("balance", 0)
        val screen = loaded("0.0")
        // Zero points give the disabled background, and a tap opens no dialog.
        assertEquals(R.drawable.bg_withdraw_disabled, shadowOf(screen.binding.btnWithdraw.background).createdFromResId)
        screen.click(R.id.btnWithdraw)
        assertNull(screen.dialog())
    }
}
