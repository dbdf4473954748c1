/*
 * Runs the train inquiry home screen. It keeps the departure city, arrival city and date, and lets
 * the user change them through a city picker activity, a date dialog and observers on
 * eventViewModel. Searches and taps on history records open the train list and save the city pair
 * through recordViewModel, and the history is reloaded on every resume. On resume, while
 * InquiryGuide says the guide is due, it runs the newcomer flow: the tip dialog comes first and
 * the guide mask only after it. Otherwise it shows a page ad once. A repeating five-second
 * countdown shows another ad when the screen is resumed and no other floating window is present.
 */
package com.torlavik.inquiry.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.torlavik.inquiry.data.InquiryRecordBean
import com.torlavik.inquiry.ui.activity.TrainInquiryGuideActivity
import com.torlavik.inquiry.ui.activity.TrainInquiryListActivity
import com.torlavik.inquiry.ui.activity.TrainInquiryLocationActivity
import com.torlavik.inquiry.ui.activity.TrainKnowledgeActivity
import com.torlavik.inquiry.ui.activity.TrainRideGuideActivity
import com.torlavik.inquiry.ui.adapter.TrainInquiryRecordAdapter
import com.torlavik.inquiry.ui.dialog.TrainInquiryTipGuideDialog
import com.yjr.hcgtpdgj.R
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.App
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.databinding.FragmentTrainInquiryHomeBinding
import com.peltenia.video.databinding.LayoutTrainInquiryHomeGuideBinding
import com.peltenia.video.ui.widget.EasyGuideLayer
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.FloatingWindowManager
import com.peltenia.video.utils.GuideUtils
import app.inquiry.InquiryGuide
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import zpjn.bqfp.hcgtpdgj.ui.widget.dialog.SelectDateDialog
import zpjn.bqfp.hcgtpdgj.viewmodel.state.TrainInquiryRecordViewModel
import java.text.SimpleDateFormat

/**
 * 查询首页面
 */
class TrainInquiryHomeFragment : BaseFragment1<BaseViewModel, FragmentTrainInquiryHomeBinding>() {

    /**
     * Replaced on every call to startCountdown and set to null in onDestroyView, so it refers to
     * the current cycle's timer or to none.
     */
    private var countdownTimer: CountDownTimerSupport? = null
    /**
     * Only read in onTick, where a true value clears it and restarts the countdown from the full
     * five seconds.
     */
    private var isCountdownRunning = false
    /**
     * Set before the tip dialog is shown and never cleared here, so the dialog appears at most
     * once per fragment instance. showNewbieGuideLayer refuses to run until this is true.
     */
    private var isShowGuideTipDialoging = false //是否显示了新人提醒引导弹窗
    /**
     * Set once the mask is requested, so the mask is shown at most once per fragment instance.
     */
    private var isShowGuideLayer = false //是否显示了新手引导遮罩
    /**
     * Once set, later resumes skip the page ad for the rest of this fragment instance.
     */
    private var isShowedBasePageAd = false //是否显示过基础页广告

    /**
     * Scoped to this fragment; saves, clears and lists the inquiry records shown in the history
     * list.
     */
    private val recordViewModel: TrainInquiryRecordViewModel by viewModels()

    /**
     * Log tag used by every YLog call in this class.
     */
    private val tag = TrainInquiryHomeFragment::class.java.simpleName

    /**
     * 出发城市
     */
    var startCity: String = "上海"

    /**
     * 到达城市
     */
    var endCity: String = "北京";

    /**
     * 选择的日期
     */
    var date: String? = ""
        set(value) {
            // A null value is stored, but the view is only updated for non-null values, so null
            // leaves the previous date text on screen.
            field = value
            value?.let {
                // Every assignment goes through here, whether it comes from initData,
                // eventViewModel.title or the date dialog, so the date text and today tag follow
                // the field.
                updateDateView(value)
            }
        }

    /**
     * 城市选择返回
     */
    val cityPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            YLog.d(tag, "registerForActivityResult result = $it")
            // Any other result code, such as a cancel, is ignored and both cities stay as they
            // were.
            if (it.resultCode == Activity.RESULT_OK) {
                val city = it?.data?.getStringExtra("city")
                // The location activity is started with type 1 for departure and type 2 for
                // arrival. A result without select_type counts as 1. Example: city X with
                // select_type 2 sets endCity to X.
                val selectType = it?.data?.getIntExtra("select_type", 1)
                YLog.d(tag, "registerForActivityResult city = $city")
                // A missing or blank city changes nothing and skips the refresh.
                if (city?.isNotBlank() == true) {
                    if (selectType == 1) {
                        startCity = city
                    } else {
                        endCity = city
                    }
                    refreshCityTexts()
                }
            }
        }

    //选择日期对话框
    val selectDateDialog: SelectDateDialog by lazy {
        // Lazy, so a single dialog instance is reused across date clicks; its listener is replaced
        // on each open.
        SelectDateDialog()
    }
    //新人引导弹窗
    val guideDialog by lazy {
        // Lazy single instance; showNewbieGuideLayer reads its isShowing to decide whether the
        // mask may appear.
        TrainInquiryTipGuideDialog()
    }

    //查询记录适配器
    private val recordAdapter by lazy {
        // Falls back to App.instance when the fragment has no context at the moment of first
        // access.
        TrainInquiryRecordAdapter(context ?: App.instance)
    }

    override fun createObserver() {
        //监听日期
        eventViewModel.title.observeInFragment(this) {
            // Goes through the date setter, so values posted on title also update the date text
            // and today tag.
            date = it
        }
        eventViewModel.subtitle.observeInFragment(this) {
            // Values posted on subtitle replace the departure city.
            startCity = it
            refreshCityTexts()
        }
        eventViewModel.errorMessage.observeInFragment(this) {
            // Values posted on errorMessage replace the arrival city.
            endCity = it
            refreshCityTexts()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(tag, "initView")
        // Writes the default or restored cities into the views before any listener can change
        // them.
        refreshCityTexts()
        initRecordList()
        initOnclickListeners()
        //倒计时广告逻辑
        startCountdown()
        //上报
        AnalyticsUtil.reportEventWithParams(
            "show", arrayMapOf(
                "page_name" to "home" ,
            )
        )
    }

    /**
     * Nothing is loaded here; records are loaded in onResume and the date in initData.
     */
    override fun lazyLoadData() {
        YLog.i(tag, "lazyLoadData")
    }


    override fun onDestroyView() {
        // Stops the running timer and drops it with the view. initView starts a new countdown if
        // the view is created again.
        countdownTimer?.reset()
        countdownTimer = null
        super.onDestroyView()
    }



    override fun onPause() {
        YLog.i(tag, "onPause")
        super.onPause()
    }

    override fun onResume() {
        YLog.i(tag, "onResume")
        super.onResume()
        // Re-reads records on every resume, so pairs saved from searches or cleared elsewhere
        // appear when the user returns.
        refreshRecords()

        // While the guide is due, the newcomer flow runs and the page ad is not shown.
        if (InquiryGuide.isShowGuide()) {
            //新人有引导则不显示广告
            showNewbieGuideLayer()
            // The mask is requested first, so on the first resume it returns early because the tip
            // dialog flag is still false; the dialog is then shown. The mask can only appear on a
            // later resume, once the dialog has been shown and is no longer showing.
            showNewbieTipDialog()
        } else {
            if (isShowedBasePageAd) {
                YLog.d(tag, "===新人流程===", "显示过广告 isShowedBasePageAd = $isShowedBasePageAd")
                return
            }
            isShowedBasePageAd = true
            // Passes no callback, so the result of this ad is not observed.
            AdDisplayHelper.showAdByPlace(activity, 284, null)
        }
    }

    /**
     * 查询记录列表
     */
    private fun initRecordList() {
        mViewBind?.rvSearchHistory?.apply {
            // The history list scrolls horizontally.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recordAdapter
            recordAdapter.setOnItemClickListener(object : TrainInquiryRecordAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: InquiryRecordBean,
                    holder: TrainInquiryRecordAdapter.RecordHolder
                ) {
                    // The tapped record's cities are used without changing startCity or endCity,
                    // while the fragment's current date is passed to the list.
                    val startCity = data.startCity
                    val endCity = data.endCity
                    activity?.let {
                        TrainInquiryListActivity.start(it, startCity, endCity, date)
                    }
                    // Saves the pair again after launching the list, the same order queryTrains
                    // uses.
                    recordViewModel.saveRecord(startCity, endCity)
                }
            })
        }
    }

    private fun initOnclickListeners() {
        // Without a binding no click listener is registered.
        val bind = mViewBind ?: return
        setOnclickNoRepeat(
            bind.ivSwitch,
            bind.tvSearchStart,
            bind.tvSearchEnd,
            bind.tvClear,
            bind.tvSearch,
            bind.llSelectDate,
            bind.ivKnowledgeItem1,
            bind.ivKnowledgeItem2,
            bind.ivKnowledgeItem3,
            bind.llGuideItem1,
            bind.llGuideItem2,
            bind.llGuideItem3,
            bind.llGuideItem4
        ) {
            // Dispatches on the clicked view's identity, since one handler serves all thirteen
            // views.
            when (it) {
                bind.ivSwitch -> {
                    // Example: start A and end B become start B and end A.
                    val tempCity = startCity
                    startCity = endCity
                    endCity = tempCity
                    refreshCityViews()
                }

                bind.tvClear -> {
                    // Refreshes right after clearing so the history list reflects the cleared
                    // store.
                    recordViewModel.clearRecords()
                    refreshRecords()
                }

                // Type 1 makes cityPickerLauncher write the chosen city into startCity.
                bind.tvSearchStart -> {
                    activity?.let { act ->
                        TrainInquiryLocationActivity.start(act, 1, cityPickerLauncher)

                    }
                    AnalyticsUtil.reportEventWithParams(
                        "click", arrayMapOf(
                            "page_name" to "home" ,
                            "object_name" to "station" ,
                    ))
                }

                // Type 2 makes cityPickerLauncher write the chosen city into endCity.
                bind.tvSearchEnd -> {
                    activity?.let { act ->
                        TrainInquiryLocationActivity.start(act, 2, cityPickerLauncher)

                    }
                    AnalyticsUtil.reportEventWithParams(
                        "click", arrayMapOf(
                            "page_name" to "home" ,
                            "object_name" to "station" ,
                        ))
                }

                bind.tvSearch -> {
                    // Runs the search first, then reports the click event.
                    queryTrains()
                    AnalyticsUtil.reportEventWithParams(
                        "click", arrayMapOf(
                            "page_name" to "home" ,
                            "object_name" to "query" ,
                        ))
                }

                bind.llSelectDate -> {
                    activity?.let { act ->
                        selectDateDialog
                            .apply {
                                //当前选择的日期
                                this@TrainInquiryHomeFragment.date?.let { selectedDate -> setSelectedDate(selectedDate) }
                                // Replaces the previous listener on each open. A chosen date goes
                                // through the date setter, so the view updates.
                                setOnDateSelectListener(object : SelectDateDialog.DateSelectListener {
                                    override fun onDateSelected(dateStr: String) {
                                        this@TrainInquiryHomeFragment.date = dateStr
                                    }

                                    // Cancelling leaves the date unchanged.
                                    override fun onCancel() {
                                    }

                                })
                            }.apply {
                                // Shown on the activity's fragment manager, unlike the tip dialog,
                                // which uses childFragmentManager.
                                showDialog(act.supportFragmentManager, "SelectDateDialog")
                            }

                    }

                    AnalyticsUtil.reportEventWithParams(
                        "click", arrayMapOf(
                            "page_name" to "home" ,
                            "object_name" to "date" ,
                        ))
                }

                // Knowledge pages are opened by index 1 to 3 and ride guides by index 1 to 4.
                bind.ivKnowledgeItem1 -> {
                    activity?.let {
                        TrainKnowledgeActivity.start(it, 1)
                    }
                }

                bind.ivKnowledgeItem2 -> {
                    activity?.let {
                        TrainKnowledgeActivity.start(it, 2)
                    }
                }

                bind.ivKnowledgeItem3 -> {
                    activity?.let {
                        TrainKnowledgeActivity.start(it, 3)
                    }
                }

                bind.llGuideItem1 -> {
                    activity?.let {
                        TrainRideGuideActivity.start(it, 1)
                    }
                }

                bind.llGuideItem2 -> {
                    activity?.let {
                        TrainRideGuideActivity.start(it, 2)
                    }
                }

                bind.llGuideItem3 -> {
                    activity?.let {
                        TrainRideGuideActivity.start(it, 3)
                    }
                }

                bind.llGuideItem4 -> {
                    activity?.let {
                        TrainRideGuideActivity.start(it, 4)
                    }
                }
            }
        }

    }

    private fun refreshCityViews() {
        // Writes the same two fields as refreshCityTexts; the swap button calls this one.
        mViewBind?.tvSearchStart?.text = startCity
        mViewBind?.tvSearchEnd?.text = endCity
    }

    private fun refreshCityTexts() {
        mViewBind?.tvSearchStart?.text = startCity
        mViewBind?.tvSearchEnd?.text = endCity
    }

    /**
     * 显示选择的日期，是今天时显示今天标识
     */
    private fun updateDateView(dateStr: String) {
        // The stored date is converted for display by DateUtil; the stored value itself is
        // unchanged.
        mViewBind?.tvSelectDate?.text = DateUtil.convertDateFormat(dateStr)
        // The tag is visible only when dateStr, parsed as yyyy-MM-dd, falls on today; any other
        // day hides it.
        mViewBind?.tvDateTag?.visibility =
            if (TimeUtils.isToday(dateStr, SimpleDateFormat("yyyy-MM-dd"))) View.VISIBLE else View.GONE
    }

    private fun refreshRecords() {
        // A null list leaves the adapter showing its current data.
        recordViewModel.getRecordList()?.let {
            recordAdapter.setData(it)
        }
    }

    /**
     * 查询车次并保存查询记录
     */
    private fun queryTrains() {
        // Both fields are non-null Strings, so only an empty city blocks the search; the date is
        // passed as it stands, even when null or empty.
        if (!TextUtils.isEmpty(startCity) && !TextUtils.isEmpty(endCity)) {
            val start = startCity
            val end = endCity
            activity?.let {
                TrainInquiryListActivity.start(it, start, end, date)
            }
            // Saves the pair after the list activity is started; the early return skips the toast.
            recordViewModel.saveRecord(start, end)
            return
        }
        // Reached only when either city is empty.
        ToastUtils.showShort("请选择起始站和终点站")
    }

    /**
     * 显示新手引导遮罩层
     */
    private fun showNewbieGuideLayer() {
        // The mask requires the tip dialog to have been shown first.
        if (!isShowGuideTipDialoging) {
            //必须先显示新人抢票提醒引导弹窗
            //然后再点击【我知道了】按钮后，才能去展示新手引导页
            YLog.d(tag, "===新人流程===", "还未显示新人抢票提醒引导弹窗 ，需要先展示新人抢票提醒引导弹窗，才能展示遮罩 isShowGuideTipDialoging = $isShowGuideTipDialoging")
            return
        }
        YLog.i(tag, "===新人流程===", "引导弹窗是否显示 guideDialog.isShowing = ${guideDialog.isShowing}")
        // While the tip dialog is still on screen, the mask waits for a later resume.
        if (guideDialog.isShowing) {
            YLog.d(tag, "===新人流程===", "引导弹窗正在显示，不显示新手引导遮罩")
            return
        }
        if (isShowGuideLayer) {
            YLog.d(tag, "===新人流程===", "不显示新手引导遮罩 isShowGuideLayer = $isShowGuideLayer")
            return
        }
        // Set before the mask is shown, so later resumes skip it even if the user dismisses it
        // without tapping.
        isShowGuideLayer = true
        YLog.d(tag, "===新人流程===", "显示新手引导遮罩")

        // Passes no callback, so this ad is shown alongside the mask without its result being
        // tracked.
        AdDisplayHelper.showAdByPlace(activity, 185, null)
        mViewBind?.let {
            // The search area is highlighted, with the guide layout placed at its bottom.
            val highlightView = it.llSearch
            activity?.let { act ->
                GuideUtils.instance.showGuide(act, R.layout.layout_train_inquiry_home_guide, highlightView, Gravity.BOTTOM, com.hyy.highlightpro.c.a_2.a(-44), object : GuideUtils.GuideCallback {
                    // Tapping the highlight turns the guide off for later resumes, runs a search
                    // with the current cities and closes the mask.
                    override fun onItemShow(controller: EasyGuideLayer.GuideController) {
                        YLog.d(tag, "===新人流程===", "点击了引导高亮")
                        InquiryGuide.setShowGuide(false)
                        queryTrains()
                        controller.dismiss()
                        AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "newcomer_mask", "object_name" to "onclick"))
                    }

                    // Tapping outside the highlight only reports the event; InquiryGuide stays on,
                    // so a new fragment instance would run the newcomer flow again.
                    override fun onItemDismiss(controller: EasyGuideLayer.GuideController) {
                        YLog.d(tag, "===新人流程===", "点击了引导非高亮")
                        AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "newcomer_mask", "object_name" to "dis_onclick"))
                    }

                    override fun onItemClick(view: View, controller: EasyGuideLayer.GuideController) {
                        // Tapping anywhere on the guide layout does the same as tapping the
                        // highlight.
                        LayoutTrainInquiryHomeGuideBinding.bind(view).apply {
                            root.setOnClickListener {
                                YLog.d(tag, "===新人流程===", "点击了引导布局")
                                InquiryGuide.setShowGuide(false)
                                queryTrains()
                                controller.dismiss()
                                AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "newcomer_mask", "object_name" to "onclick"))
                            }
                        }
                    }

                })
            }
        }
        // Reported after the mask is requested, even when the binding or activity was null and
        // nothing was shown.
        AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "newcomer_mask" ))
    }


    /**
     * 倒计时
     */
    private fun startCountdown() {
        // 创建一个5秒的倒计时定时器，每隔1秒更新一次
        countdownTimer = CountDownTimerSupport(5000, 1000)
        // 设置倒计时回调
        countdownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            // Does nothing unless isCountdownRunning is true; then it restarts the five-second
            // cycle and clears the flag.
            override fun onTick(millisUntilFinished: Long) {
                if (isCountdownRunning) {
                    isCountdownRunning = false
                    countdownTimer?.reset()
                    countdownTimer = null
                    startCountdown()
                }
            }

            override fun onFinish() {
                // When the screen is not resumed or another floating window is present, no ad is
                // shown and a fresh five-second cycle starts. This repeats every five seconds
                // until the check passes.
                if (!isResumed || FloatingWindowManager.hasOtherFloatingWindow(requireActivity())) {
                    countdownTimer = null
                    startCountdown()
                    return
                }
                YLog.i(tag, "onFinish")
                // Its callback decides when the next cycle starts.
                AdDisplayHelper.showAdByPlace(
                    activity, 112,
                    object : AdDisplayHelper.AdShowCallback {
                        override fun onAdShown() {

                        }

                        // A failed ad restarts the cycle at once.
                        override fun onAdFailed(error: String?) {
                            countdownTimer = null
                            startCountdown()
                        }

                        // The next cycle starts only after the ad closes, so ads are at least five
                        // seconds apart plus the time the ad stays open.
                        override fun onAdClosed(ecpmBean: EcpmBean?, showEcpm: Boolean) {
                            countdownTimer = null
                            startCountdown()
                        }

                        override fun onAdClicked() {
                        }

                        override fun onAdRewarded(bean: EcpmBean?) {
                        }

                    }
                )
            }

            // Cancelling starts no new cycle.
            override fun onCancel() {
            }
        })
        // Starts the cycle whose end triggers onFinish.
        countdownTimer?.start()
    }


    /**
     * 新人引导弹窗
     */
    fun showNewbieTipDialog() {
        // The dialog is shown at most once per fragment instance.
        if (isShowGuideTipDialoging) {
            //必须先显示新人抢票提醒引导弹窗
            //然后再点击【我知道了】按钮后，才能去展示新手引导页
            YLog.d(tag, "===新人流程===", "已经显示过 新人抢票提醒引导弹窗，不再显示 isShowGuideTipDialoging = $isShowGuideTipDialoging")
            return
        }
        YLog.d(tag, "===新人流程===", "显示新人抢票提醒引导弹窗 isShowGuideTipDialoging = $isShowGuideTipDialoging")
        // Set before showing, which also meets the mask's precondition; the mask still waits until
        // the dialog is no longer showing.
        isShowGuideTipDialoging = true
        // Passes no callback, so this ad is shown with the dialog without its result being
        // tracked.
        AdDisplayHelper.showAdByPlace(activity, 311, null)
        guideDialog
            .setListener(object : TrainInquiryTipGuideDialog.Listener {
                // Confirming and closing both open the newcomer guide activity; only the reported
                // object_name differs.
                override fun onConfirm() {
                    YLog.d(tag, "===新人流程===", "去新人流程引导主页")
                    openNewbieHome()
                    AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "guide_pop", "object_name" to "open"))

                }

                override fun onClose() {
                    YLog.d(tag, "===新人流程===", "关闭新人抢票引导弹窗")
                    openNewbieHome()
                    AnalyticsUtil.reportEventWithParams("click", arrayMapOf("page_name" to "guide_pop", "object_name" to "close"))
                }

            })
            .showDialog(childFragmentManager, "guideDialog")
        // The show event is reported only once the dialog has been requested.
        AnalyticsUtil.reportEventWithParams("show", arrayMapOf("page_name" to "guide_pop"))
    }

    fun openNewbieHome() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            TrainInquiryGuideActivity.start(it)
        }
    }

    /**
     * Sets the current date through the setter, which fills the date text and today tag on first
     * load.
     */
    override fun initData() {

        //日期转换
        date = DateUtil.formatNow()
    }
}
