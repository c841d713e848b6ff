/*
 * Shows a points account screen with the current balance, its money value, a log list and a daily
 * price chart, all refreshed from one observed view-model value. initView wires the title bar,
 * list adapter, withdraw button and chart styling. initData observes pointInfo, and each emission
 * refreshes the list, balance text, button background, the hasBalance/balance/pointValue fields
 * and the chart entries. The withdraw tap reads those fields, so it does nothing until an emission
 * brings a positive balance. Chart x positions are list indexes, which the axis formatter maps
 * back to bill dates.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ActivityPointRecordBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick
import com.bytedance.sdk.commonsdk.biz.proguard.format.AmountFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.format.DateFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.resource.ColorResolver
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class PointRecordActivity : BaseViewBindingActivity<ActivityPointRecordBinding>() {

    /**
     * Lazy, so the view model is fetched from the provider on first use, which is the observe call
     * in initData.
     */
    private val viewModel by lazy { getViewModelProvider().get(IncomeDetailsViewModel::class.java) }
    /**
     * Gate for the withdraw tap; it stays false until pointInfo emits a positive balance.
     */
    private var hasBalance = false
    /**
     * Latest balance and point value, handed to the withdrawal dialog when it opens; overwritten
     * on every emission.
     */
    var balance = 0.0
    var pointValue = 0.0

    private val mAdapter = PointRecordAdapter()

    // Pushes the title bar below the status bar.
    override fun applyStatusBarHeight(statusHeight: Int): Int {
        binding.titleBar.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(leftMargin, statusHeight, rightMargin, bottomMargin)
        }
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        observe(viewModel.pointInfo) { bean ->
            mAdapter.setData(bean.logs)
            // An empty log list hides the list and shows the empty view in its place; a later
            // non-empty list shows the list again.
            if (bean.logs.isEmpty()) {
                binding.emptyView.isVisible = true
                binding.recyclerView.isVisible = false
            } else {
                binding.emptyView.isVisible = false
                binding.recyclerView.isVisible = true
            }
            val nowBalance = bean.account.balance
            binding.tvPoints.text = nowBalance.toString()
            // A zero or negative balance only changes the button's background. Taps are blocked
            // separately through hasBalance. A later positive balance restores the background.
            if (nowBalance <= 0.0) {
                binding.btnWithdraw.setBackgroundResource(R.drawable.bg_withdraw_disabled)
            } else {
                binding.btnWithdraw.setBackgroundResource(R.drawable.bg_withdraw_enabled)
            }

            // Zero or negative balances leave taps ignored, e.g. 0.0 gives false.
            hasBalance = nowBalance > 0.0
            this.balance = nowBalance
            pointValue = bean.pointValue.toDouble()

            // Money value is balance times point value, e.g. 150.0 points at 0.01 formats 1.5.
            binding.tvValue.text = AmountFormatter.format(balance * pointValue)
            // Each day book becomes one point with x as its list index and y as its price, e.g.
            // three books give x 0, 1 and 2.
            val entries = bean.valuePoolDayBooks
                .mapIndexed { index, booksEntity ->
                Entry(index.toFloat(), booksEntity.price.toFloat())
            }
            setChartData(entries)
            // Labels each x position with the bill date of that day.
            binding.lineChart.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(f: Float): String {
                    // toInt truncates fractional axis positions; anything outside the day book
                    // range gets an empty label.
                    val index = f.toInt()
                    return if (index >= 0 && index < bean.valuePoolDayBooks.size) {
                        val dayBooksEntity = bean.valuePoolDayBooks[index]
                        return DateFormatter.format(dayBooksEntity.billDate, "MM/dd")
                    } else {
                        ""
                    }
                }
            })
        }
    }

    /**
     * Replaces the chart's data with a single styled cubic line built from the given entries.
     */
    fun setChartData(values: List<Entry>) {
        val lineDataSet = LineDataSet(values, "积分趋势").apply {
            setColor(ColorResolver.getColor(vallelio.libs.base.R.color.accent))
            setValueTextColor(resources.getColor(vallelio.libs.base.R.color.chart_text))
            setLineWidth(2f)
            setCircleColor(ColorResolver.getColor(vallelio.libs.base.R.color.chart_circle))
            setCircleRadius(4f)
            setMode(LineDataSet.Mode.CUBIC_BEZIER)
        }
        val lineData = LineData(lineDataSet)
        binding.lineChart.data = lineData
        // Forces a redraw so the new data shows without waiting for another layout pass.
        binding.lineChart.invalidate()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView() {
        super.initView()

        val widgets = binding.titleBar
        widgets.ivBack.setOnClickListener(this::onBackClick)
        widgets.tvTitle.text = "积分记录"
        widgets.rightView.isVisible = false

        binding.tvListTitle.text = "积分明细"

        binding.recyclerView.adapter = mAdapter

        // With a positive balance, opens the withdrawal dialog using the current balance and point
        // value; the dialog's callback closes this screen.
        binding.btnWithdraw.onClick {
            if (!hasBalance) return@onClick
            PointWithdrawalDialog(balance, pointValue) {
                finish()
            }.show(supportFragmentManager)
        }

        // Dragging is on while scaling and pinch zoom are off; only the bottom and left axes are
        // drawn, neither with grid lines.
        binding.lineChart.apply {
            description.setEnabled(false)
            legend.setEnabled(false)

            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)

            xAxis.apply {
                setDrawAxisLine(true)
                setEnabled(true)
                setDrawLabels(true)

                setPosition(XAxis.XAxisPosition.BOTTOM)
                setTextColor(resources.getColor(vallelio.libs.base.R.color.chart_text))
                setAxisLineColor(resources.getColor(vallelio.libs.base.R.color.chart_text))
                setDrawGridLines(false)
            }

            axisLeft.apply {
                setDrawAxisLine(true)
                setEnabled(true)
                setDrawLabels(true)

                setTextColor(resources.getColor(vallelio.libs.base.R.color.chart_text))
                setAxisLineColor(resources.getColor(vallelio.libs.base.R.color.chart_text))
                setDrawGridLines(false)
            }

            axisRight.setDrawGridLines(false)
            axisRight.setEnabled(false)
        }
    }
}
