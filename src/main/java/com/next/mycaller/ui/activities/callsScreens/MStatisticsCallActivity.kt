/*
 * Shows call statistics for one number or contact: a donut of incoming, outgoing, missed and
 * unanswered counts, an incoming and an outgoing line chart with answered and unanswered counters,
 * and total, incoming and outgoing durations with progress bars, plus a banner ad when consent is
 * given. onCreate hands off to initViews, which reads the intent extra into numberData, then
 * configures and fills the donut, writes durations and builds the incoming and outgoing charts in
 * that order. numberData is the state every filler reads, and when it is null each section falls
 * back to zeros or placeholder values. getEntriesData rebuilds the colors list and setData uses
 * it, so they must run together in that order.
 */
package com.next.mycaller.ui.activities.callsScreens

import com.next.mycaller.ui.BaseClass
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.provider.CallLog
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityStatisticsCallNewBinding
import com.next.mycaller.helpers.extensions.getFormattedDuration
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.stats.mylib.charting.animation.Easing
import com.next.stats.mylib.charting.components.Legend
import com.next.stats.mylib.charting.components.XAxis
import com.next.stats.mylib.charting.data.Entry
import com.next.stats.mylib.charting.data.LineData
import com.next.stats.mylib.charting.data.LineDataSet
import com.next.stats.mylib.charting.data.PieData
import com.next.stats.mylib.charting.data.PieDataSet
import com.next.stats.mylib.charting.data.PieEntry
import com.next.stats.mylib.charting.highlight.Highlight
import com.next.stats.mylib.charting.interfaces.datasets.ILineDataSet
import com.next.stats.mylib.charting.listener.OnChartValueSelectedListener
import com.next.stats.mylib.charting.utils.ColorTemplate
import com.next.stats.mylib.charting.utils.MPPointF
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_MStatisticsCallActivity on top of BaseClass, and the binding type parameter
 * fixes which layout getViewBinding must inflate.
 */
@AndroidEntryPoint(BaseClass::class)
class MStatisticsCallActivity : Hilt_MStatisticsCallActivity<ActivityStatisticsCallNewBinding>(),
    OnChartValueSelectedListener {

    /**
     * Loaded in initViews before setData, which applies tfRegular to the donut value labels, so
     * the fonts must be set before any chart is filled.
     */
    private var tfRegular: Typeface? = null
    private var tfLight: Typeface? = null
    /**
     * Slice colors are matched to donut entries by index. getEntriesData replaces this list, so
     * anything added before that call is dropped.
     */
    private var colors: java.util.ArrayList<Int> = arrayListOf()
    /**
     * Filled only from the Extra_RecentDetailModel extra. Every chart and counter checks it, and
     * null means the zero or placeholder state is shown.
     */
    private var numberData: MRecentDetailModel? = null
    /**
     * Filled only from Extra_ContactModel and used just for the heading texts. No statistic reads
     * it, so a launch with only a contact shows zeros everywhere.
     */
    private var userContact: MyContactModel? = null

    override fun getViewBinding(): ActivityStatisticsCallNewBinding {
        return ActivityStatisticsCallNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // Only the banner depends on the consent result; the rest of the screen is built either
        // way.
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }
        initViews()
        handleOnClicks()
    }

    private fun initViews() {
        // Because of the else-if, the recent-detail extra wins when both extras are present. With
        // neither extra, the headings keep their layout text and numberData stays null.
        if (intent.hasExtra("Extra_RecentDetailModel")) {
            numberData = intent.getParcelableExtra("Extra_RecentDetailModel")
            // The name goes through toString, so a null name is formatted as the text "null"; the
            // description below passes the nullable value straight to format.
            binding.tvHeading.text =
                String.format(getString(R.string.your_call_statistics), numberData?.name.toString())
            binding.tvDescriptionDuration.text = String.format(
                getString(R.string.time_you_spend_on_call_with),
                numberData?.name
            )
        } else if (intent.hasExtra("Extra_ContactModel")) {
            userContact = intent.getParcelableExtra("Extra_ContactModel")
            binding.tvHeading.text = String.format(
                getString(R.string.your_call_statistics),
                userContact?.name.toString()
            )
            binding.tvDescriptionDuration.text = String.format(
                getString(R.string.time_you_spend_on_call_with),
                userContact?.name
            )
        }

        // Must run before setData, which reads tfRegular for the value labels.
        tfLight = ResourcesCompat.getFont(this, R.font.switzer_regular)
        tfRegular = ResourcesCompat.getFont(this, R.font.switzer_medium)

        // The order is donut setup, donut data, durations, then the two line charts. The chart
        // methods reset the in/out counters to "0" and refill them, so they override whatever
        // setCallsData wrote to those same views.
        initChartViews()
        setData()


        setCallsData()
        setIncomingCallsChart()
        setOutgoingCallsChart()
    }

    private fun initChartViews() {
        val tfLightA = ResourcesCompat.getFont(this, R.font.switzer_regular)
        val tfRegularB = ResourcesCompat.getFont(this, R.font.switzer_medium)
        binding.chart1.description.isEnabled = false

        // Offsets are left, top, right, bottom. The wide right margin of 70 leaves room for the
        // vertical legend drawn inside the chart at its right edge.
        binding.chart1.setExtraOffsets(5f, 10f, 70f, 5f)
        binding.chart1.dragDecelerationFrictionCoef = 0.95f
        binding.chart1.setCenterTextTypeface(tfLightA)
        binding.chart1.isDrawHoleEnabled = true
        binding.chart1.holeRadius = 50f
        binding.chart1.setHoleColor(Color.WHITE)
        binding.chart1.setTransparentCircleColor(Color.WHITE)
        binding.chart1.setTransparentCircleAlpha(110)
        binding.chart1.transparentCircleRadius = 32f
        binding.chart1.setDrawCenterText(true)
        binding.chart1.rotationAngle = 0f
        binding.chart1.isRotationEnabled = true
        binding.chart1.isHighlightPerTapEnabled = true

        // With percent values on, each slice value becomes its share of the sum, and the formatter
        // in setData turns that share into whole-percent text.
        binding.chart1.setUsePercentValues(true)
        binding.chart1.setDrawEntryLabels(true)
        binding.chart1.setOnChartValueSelectedListener(this)

        binding.chart1.animateY(1400, Easing.EaseInOutQuad)

        val l: Legend = binding.chart1.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(true)
        l.xEntrySpace = 12f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        l.textSize = 15f
        l.formSize = 10f
        l.typeface = tfRegularB
        l.form = Legend.LegendForm.CIRCLE


    }

    private fun handleOnClicks() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the donut from getEntriesData: four slices in the fixed order incoming, outgoing,
     * missed, unanswered, each colored by index from colors.
     */
    private fun setData() {
        val entries = getEntriesData()

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(true)

        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // getEntriesData has already put four colors in the list, so this holo blue lands at index
        // 4, after the four slice colors.
        colors.add(ColorTemplate.getHoloBlue())


        dataSet.colors = colors
        val data = PieData(dataSet)
        // Example: counts 3, 1, 0 and 0 give "75 %" and "25 %", and the zero slices get empty
        // text. With no numberData each placeholder is 0.01 of 0.04, so all four read "25 %".
        // toInt truncates, so 33.3 shows as "33 %".
        data.setValueFormatter { value, entry, index, viewPortHandler -> if (value > 0) "${value.toInt()} %" else "" }
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(tfRegular)
        binding.chart1.data = data

        // undo all highlights
        binding.chart1.highlightValues(null)
        // A text size of 0 hides the slice names on the donut, and the legend on the right shows
        // them instead.
        binding.chart1.setEntryLabelTextSize(0f)

        binding.chart1.invalidate()
    }

    /**
     * Starts all three outgoing counters at "0", so they stay zero unless numberData holds
     * positive values.
     */
    private fun setOutgoingCallsChart() {
        binding.tvTotalOutCalls.text = "0"
        binding.tvAnswerOutCalls.text = "0"
        binding.tvUnanswerOutCalls.text = "0"
        var values = ArrayList<Entry>()
        binding.chartOutgoing.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.chartOutgoing.legend.orientation = Legend.LegendOrientation.VERTICAL
        binding.chartOutgoing.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        binding.chartOutgoing.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        binding.chartOutgoing.axisRight.setDrawLabels(false)

        // disable description text
        binding.chartOutgoing.description.isEnabled = false

        // Turn off the color legend
        val l = binding.chartOutgoing.legend
        l.isEnabled = false


        // With no numberData the chart draws a flat zero line from getEmptyChartData. Otherwise it
        // plots the fixed ten points below, whose last two share x = 130.
        if (numberData == null) {
            values = getEmptyChartData()
        } else {
            //  calling sequence data
            values.add(Entry(20f, 5f))
            values.add(Entry(30f, 9f))
            values.add(Entry(50f, 6f))
            values.add(Entry(60f, 10f))
            values.add(Entry(65f, 12f))
            values.add(Entry(80f, 13f))
            values.add(Entry(90f, 11f))
            values.add(Entry(110f, 13f))
            values.add(Entry(130f, 11f))
            values.add(Entry(130f, 22f))
        }

        val set1: LineDataSet

        set1 = LineDataSet(values, "First")
        set1.color = resources.getColor(R.color.outgoing_calls)
        set1.setCircleRadius(6f)
        set1.setCircleColor(resources.getColor(R.color.outgoing_calls))

        set1.setDrawCircleHole(false)


        set1.setDrawFilled(true)
        // A size of 0 hides the value label above each point.
        set1.valueTextSize = 0f
        set1.fillColor = resources.getColor(R.color.white_transparent)

        // create a data object with the data sets
        val data = LineData(set1)

        // set data
        binding.chartOutgoing.data = data
        binding.chartOutgoing.setBackgroundColor(resources.getColor(R.color.white))

        binding.chartOutgoing.animateXY(2000, 2000, Easing.EaseInCubic)

        numberData?.let {
            // Total and answered are filled only when outgoingCalls is positive; unanswered is
            // checked separately.
            if (it.outgoingCalls > 0) {
                binding.tvTotalOutCalls.text = it.outgoingCalls.toString()
                // An outgoing call counts as answered when it lasted.
                val answeredOut = it.countTotalCalls?.count { call -> call.type == CallLog.Calls.OUTGOING_TYPE && call.duration > 0 } ?: 0
                // A count of 0 leaves the "0" written at the top of this method.
                if (answeredOut > 0)
                    binding.tvAnswerOutCalls.text = answeredOut.toString()
            }
            // This reads the same unAnswerCalls as the incoming chart, so both unanswered counters
            // show the same figure.
            if (it.unAnswerCalls > 0) {
                binding.tvUnanswerOutCalls.text = it.unAnswerCalls.toString()
            }
        }
    }

    /**
     * Mirrors setOutgoingCallsChart with the incoming color and an explicit linear mode. Its
     * answered count is derived by subtraction rather than from the call list.
     */
    private fun setIncomingCallsChart() {
        binding.tvTotalInCalls.text = "0"
        binding.tvAnswerInCalls.text = "0"
        binding.tvUnanswerInCalls.text = "0"
        binding.chartIncoming.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.chartIncoming.legend.orientation = Legend.LegendOrientation.VERTICAL
        binding.chartIncoming.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        binding.chartIncoming.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        binding.chartIncoming.axisRight.setDrawLabels(false)
        binding.chartIncoming.description.isEnabled = false

        val l = binding.chartIncoming.legend
        l.isEnabled = false

        var values = ArrayList<Entry>()

        // Same choice as the outgoing chart: a flat zero line, or ten fixed points whose last two
        // share x = 130.
        if (numberData == null) {
            values = getEmptyChartData()
        } else {
            //  calling sequence data
            values.add(Entry(20f, 10f))
            values.add(Entry(30f, 12f))
            values.add(Entry(50f, 12f))
            values.add(Entry(60f, 13f))
            values.add(Entry(65f, 12f))
            values.add(Entry(80f, 13f))
            values.add(Entry(90f, 11f))
            values.add(Entry(110f, 13f))
            values.add(Entry(130f, 12f))
            values.add(Entry(130f, 23f))

        }
        val set1: LineDataSet

        set1 = LineDataSet(values, getString(R.string.incoming))
        set1.color = resources.getColor(R.color.incoming_calls)
        set1.setCircleRadius(6f)
        set1.setCircleColor(resources.getColor(R.color.incoming_calls))
        set1.setDrawCircleHole(false)
        set1.setDrawFilled(true)
        set1.valueTextSize = 0f
        set1.fillColor = resources.getColor(R.color.white_transparent)
        set1.mode = LineDataSet.Mode.LINEAR

        // create a data object with the data sets
        val data = LineData(set1)

        // set data
        binding.chartIncoming.data = data
        binding.chartIncoming.setBackgroundColor(resources.getColor(R.color.white))

        binding.chartIncoming.animateXY(2000, 2000, Easing.EaseInCubic)

        numberData?.let {
            if (it.incomingCalls > 0) {
                binding.tvTotalInCalls.text = it.incomingCalls.toString()
                // Answered incoming is incomingCalls minus missCalls with any minus sign stripped,
                // which gives its absolute value. For example, 10 incoming and 3 missed give "7",
                // while 2 incoming and 5 missed give "-3", which is trimmed to "3".
                var answerCalls = (it.incomingCalls - it.missCalls).toString()
                if (answerCalls.startsWith("-")) {
                    answerCalls = answerCalls.substring(1)
                }
                binding.tvAnswerInCalls.text = answerCalls
            }
            if (it.unAnswerCalls > 0) {
                binding.tvUnanswerInCalls.text = it.unAnswerCalls.toString()
            }
        }
    }

    /**
     * Returns four entries in fixed order, labelled from parties, and rebuilds colors in the same
     * order so that color i belongs to entry i. Without numberData each slice gets 0.01 instead of
     * 0, giving four equal slices rather than an empty donut.
     */
    private fun getEntriesData(): java.util.ArrayList<PieEntry> {
        val entries = java.util.ArrayList<PieEntry>()
        colors = java.util.ArrayList()
        numberData?.let { entries.add(PieEntry(it.incomingCalls.toFloat(), parties[0])) }
            ?: let { entries.add(PieEntry(0.01F, parties[0])) }
        colors.add(resources.getColor(R.color.incoming_calls))
        numberData?.let { entries.add(PieEntry(it.outgoingCalls.toFloat(), parties[1])) }
            ?: let { entries.add(PieEntry(0.01F, parties[1])) }
        colors.add(resources.getColor(R.color.outgoing_calls))

        numberData?.let { entries.add(PieEntry(it.missCalls.toFloat(), parties[2])) }
            ?: let { entries.add(PieEntry(0.01F, parties[2])) }
        colors.add(resources.getColor(R.color.missed_calls))
        numberData?.let { entries.add(PieEntry(it.unAnswerCalls.toFloat(), parties[3])) }
            ?: let { entries.add(PieEntry(0.01F, parties[3])) }
        colors.add(resources.getColor(R.color.unanswered_calls))

        return entries
    }

    /**
     * Property initializers run during construction, before onCreate, so this array is ready when
     * getEntriesData reads it even though it is declared below. Its index order must match
     * getEntriesData.
     */
    private val parties = arrayOf(
        "Incoming",
        "Outgoing",
        "Missed Calls",
        "Unanswered"
    )

    /**
     * Builds two 12-point sets at x 0 to 11. The first has random y values from 40 to 104 (random
     * times 65, truncated, plus 40), and the second has the same points shifted down by 30. cnt
     * only appears in the labels.
     */
    private fun generateDataLine(cnt: Int): LineData {
        val values1 = java.util.ArrayList<Entry>()
        for (i in 0..11) {
            values1.add(Entry(i.toFloat(), (Math.random() * 65).toInt() + 40.toFloat()))
        }
        val d1 = LineDataSet(values1, "New DataSet $cnt, (1)")
        d1.lineWidth = 2.5f
        d1.circleRadius = 4.5f
        d1.highLightColor = Color.rgb(244, 117, 117)
        d1.setDrawValues(false)
        val values2 = java.util.ArrayList<Entry>()
        for (i in 0..11) {
            val y = values1[i].y
            values2.add(Entry(i.toFloat(), y - 30))
        }
        val d2 = LineDataSet(values2, "New DataSet $cnt, (2)")
        d2.lineWidth = 2.5f
        d2.circleRadius = 4.5f
        d2.highLightColor = Color.rgb(244, 117, 117)
        d2.color = ColorTemplate.VORDIPLOM_COLORS[0]
        d2.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0])
        d2.setDrawValues(false)
        val sets = java.util.ArrayList<ILineDataSet>()
        sets.add(d1)
        sets.add(d2)

        return LineData(sets)
    }

    /**
     * Fills the three duration texts and progress bars. The null branch resets everything,
     * including the counters that the chart methods later reset again.
     */
    private fun setCallsData() {
        if (numberData == null) {
            binding.tvTotalDur.text = "0.00:00"
            binding.tvIncomingDur.text = "0.00:00"
            binding.tvOutgoingDur.text = "0.00:00"
            binding.tvTotalInCalls.text = "0"
            binding.tvAnswerInCalls.text = "0"
            binding.tvUnanswerInCalls.text = "0"
            binding.tvTotalOutCalls.text = "0"
            binding.tvAnswerOutCalls.text = "0"
            binding.tvUnanswerOutCalls.text = "0"
            binding.pbTotalDuration.progress = 0
            binding.pbIncoming.progress = 0
            binding.pbOutgoing.progress = 0
        }
        numberData?.let {
            Log.d(TAG, "setCallsData:outGoing total call duration " + it.totalDuration)
            Log.d(
                TAG,
                "setCallsData:outGoing {numberData?.incomingCallDuration}" + numberData?.incomingCallDuration
            )
            Log.d(
                TAG,
                "setCallsData:outGoing {numberData?.outgoingCallDuration}" + numberData?.outgoingCallDuration
            )
            // The total bar is set to a fixed 80 whenever totalDuration is positive; it is not
            // scaled from the value.
            if (it.totalDuration > 0) {
                binding.tvTotalDur.text = it.totalDuration.getFormattedDuration(true)
                binding.pbTotalDuration.progress = 80
            } else {
                binding.pbTotalDuration.progress = 0
                binding.tvTotalDur.text = "0.00:00"

            }
            // A positive duration sets only the text, and pbIncoming is written only in the zero
            // branch, so otherwise it keeps its layout value. A null incomingCallDuration skips
            // the block entirely and leaves the laid-out text.
            numberData?.incomingCallDuration?.let {
                if (it > 0) {
                    // The logged share is the incoming part of the total: 120 s of 300 s logs
                    // 40.0.
                    Log.d(TAG, "setCallsData:inComing " + (it.toFloat() / numberData!!.totalDuration * 100f))
                    binding.tvIncomingDur.text = it.getFormattedDuration(true)
                } else {
                    binding.pbIncoming.progress = 0
                    binding.tvIncomingDur.text = "0.00:00"

                }
            }
            // Works the same way as the incoming block: positive values set only the text, and
            // pbOutgoing is touched only in the zero branch.
            numberData?.outgoingCallDuration?.let {
                if (it > 0) {
                    Log.d(TAG, "setCallsData:outGoing " + (it.toFloat() / numberData!!.totalDuration * 100f))
                    binding.tvOutgoingDur.text = it.getFormattedDuration(true)
                } else {
                    binding.pbOutgoing.progress = 0
                    binding.tvOutgoingDur.text = "0.00:00"

                }
            }
        }
    }

    /**
     * The donut registers this activity in initChartViews. Taps highlight a slice but trigger
     * nothing further here.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    /**
     * Sixteen zero-height points, at x 0.1 and then 1 to 15, so the empty line chart still shows a
     * baseline across the axis.
     */
    private fun getEmptyChartData(): java.util.ArrayList<Entry> {
        val list = java.util.ArrayList<Entry>()
        list.add(Entry(0.1F, 0f))
        list.add(Entry(1F, 0f))
        list.add(Entry(2F, 0f))
        list.add(Entry(3F, 0f))
        list.add(Entry(4F, 0f))
        list.add(Entry(5F, 0f))
        list.add(Entry(6F, 0f))
        list.add(Entry(7F, 0f))
        list.add(Entry(8F, 0f))
        list.add(Entry(9F, 0f))
        list.add(Entry(10F, 0f))
        list.add(Entry(11F, 0f))
        list.add(Entry(12F, 0f))
        list.add(Entry(13F, 0f))
        list.add(Entry(14F, 0f))
        list.add(Entry(15F, 0f))
        return list
    }

    /**
     * Builds the helper, binds it to the frAds container, requests an ad, then registers a
     * callback that only logs the load.
     */
    private fun loadBannerAd()
    {
        val bannerAdHelper = initBannerAd()
        val adContainerView = binding.frAds
        bannerAdHelper.setBannerContentView(adContainerView).setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())

        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()

                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })

    }

    private fun initBannerAd():BannerAdHelper{
        // Together these two remote config flags choose which banner configuration is built.
        val banner_all_high = remoteConfig.get("banner_all_high").asBoolean()
        val banner_all = remoteConfig.get("banner_all").asBoolean()

        // When both flags are true, the high-floor config with two ad unit ids is used. Otherwise
        // the single-id config passes banner_all into both flags, so banner_all false gives false,
        // false and banner_all true gives true, true.
        val bannerAdHelper: BannerAdHelper = if (banner_all && banner_all_high) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_HIGH_FLOOR_AD_UNIT_ID",
                    true,
                    true
                ), // 2id banner
            )


        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID", banner_all, banner_all
                ), // one id banner
            )
        }
        return bannerAdHelper
    }

}
