/*
 * Builds the "mine" page: version text, uid, a record-number line, navigation rows to web and
 * settings screens, and a hidden five-tap entry to the about page. createObserver registers
 * observers for user info and rule data before firing both requests, and the results fill text
 * views. Separately, lazyLoadData starts a 5-second countdown loop. Each time the countdown
 * finishes, it either restarts at once or shows the ad at place 112. The ad's failure or close
 * calls even(), which restarts the countdown, so the loop keeps going until onDestroyView resets
 * the timer.
 */
package com.torlavik.inquiry.ui.fragment

import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import com.yjr.hcgtpdgj.R
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.databinding.FragmentTrainInquiryMineBinding
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.FloatingWindowManager
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import com.peltenia.video.viewmodel.request.RequestWifiViewModel
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainInquiryMineFragment : BaseFragment1<BaseViewModel, FragmentTrainInquiryMineBinding>() {
    private val userInfoViewModel by viewModels<RequestUserInfoModel>()
    private val wifiViewModel by viewModels<RequestWifiViewModel>()
    private val tag = TrainInquiryMineFragment::class.java.simpleName
    private var countDownTimer: CountDownTimerSupport? = null
    private var awaitingAd = false

    private var clickCount = 0
    private var lastClickTime: Long = 0

    override fun createObserver() {
        super.createObserver()
        // Only the first item's value is used. A null response or an empty item list leaves the
        // text unchanged.
        wifiViewModel.getRuleLiveData().observe(this) {
            it?.let {
                val records = it.items
                if (records?.isNullOrEmpty() == false) {
                    val record = records!![0]
                    mViewBind?.tvAppRecordNumber?.text =
                            "客服电话:00000000000(9:00~17:00)\n    客服邮箱:support@service.example\n    APP备案:" + record.value
                }
            }

        }
        // The emitted value only acts as a trigger. The uid shown is read from MmkvStore under
        // "uuid", and an empty stored uid leaves the view as it is.
        userInfoViewModel.userInfo.observe(this) {
            if (it != null) showUid()
        }
        // Both requests are made after the observers are registered, so their results reach the
        // handlers above.
        userInfoViewModel.requestUserAccountInfo()
        wifiViewModel.getActivityRule("icp备案号")
    }

    private fun showUid() {
        val uid = MmkvStore.getString("uuid", "") as String
        if (uid.isNotEmpty()) {
            mViewBind?.tvUid?.text = "uid:" + uid
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind?.also { viewBind ->
            viewBind.tvVersion.text = "版本1.0.1"
            setOnclickNoRepeat(viewBind.rltMore) {
                nav().navigateAction(
                    R.id.action_settingFragment_to_personalRecommendFragment,
                )
            }

            setOnclickNoRepeat(viewBind.rltFeedback) {
                nav().navigateAction(
                    R.id.action_mainfragment_to_complaintFragment,
                )
            }

            setOnclickNoRepeat(viewBind.rltUserAgreement) {
                nav().navigateAction(R.id.action_to_webFragment,
                    Bundle().apply {
                        putString(
                            "url",
                            "http://web.example/app_h5/TVRnNVpUZz0=.html+?app=hcgtpdgj&template=UserAgreement"
                        )
                        putString("title", "用户协议")
                    }
                )
            }

            setOnclickNoRepeat(viewBind.rltPrivacy) {
                nav().navigateAction(R.id.action_to_webFragment,
                    Bundle().apply {
                        putString(
                            "url",
                            "http://web.example/app_h5/TVRnNVpUYz0=.html+?app=hcgtpdgj&template=Privacy"
                        )
                        putString("title", "隐私政策")
                    }
                )
            }
            // Five taps within five seconds open the about page
            setOnclickNoRepeat(viewBind.rltVersion) {
                val currentTime = System.currentTimeMillis()

                // The window is measured from the first tap, because lastClickTime only changes
                // when a new window starts. For example, taps at 0, 1, 2, 3 and 4 s count 1 to 5
                // and navigate. If the next tap comes after more than 5000 ms, counting restarts
                // at 1. abs also treats a clock moved backwards as a large gap.
                if (kotlin.math.abs(currentTime - lastClickTime) > 5000) {
                    clickCount = 1
                    lastClickTime = currentTime
                } else {
                    clickCount++
                }

                if (clickCount >= 5) {
                    // After this reset, a further tap within the same 5 s window increments the
                    // count from 0 again.
                    clickCount = 0
                    nav().navigateAction(
                        R.id.action_settingFragment_to_aboutUsFragment
                    )
                }
            }
        }


    }


    private fun startTimer() {
        // The countdown runs for 5000 ms in total and ticks every 1000 ms.
        countDownTimer = CountDownTimerSupport(5000, 1000)
        countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                YLog.i(tag, "等待倒计时" + millisUntilFinished)
                // When awaitingAd is set, the running countdown is dropped and a fresh full 5 s
                // one begins. The flag is cleared first, so this happens once per setting.
                if (awaitingAd) {
                    awaitingAd = false
                    countDownTimer?.reset()
                    countDownTimer = null
                    startTimer()
                }
            }

            override fun onFinish() {
                // When the fragment is not resumed or another floating window is present, no ad is
                // shown and the loop restarts through even(). Otherwise the ad is requested.
                val canShowAd = (!isResumed) || FloatingWindowManager.hasOtherFloatingWindow(
                    requireActivity()
                )
                if (canShowAd) {
                    countDownTimer = null
                    even()
                } else {
                    YLog.i(tag, "onFinish")
                    showAd()
                }

            }

            override fun onCancel() {
            }
        })
        countDownTimer?.start()
    }

    private fun showAd() {
        // Only failure and close restart the countdown, so the next 5 s wait begins after the ad
        // ends. Shown, clicked and rewarded events do nothing.
        AdDisplayHelper.showAdByPlace(activity, 112
            , object : AdDisplayHelper.AdShowCallback {
                override fun onAdShown() {}
                override fun onAdFailed(msg: String) {
                    even()
                }

                override fun onAdClicked() {}
                override fun onAdRewarded(ecpmBean: EcpmBean?) {}
                override fun onAdClosed(ecpmBean: EcpmBean?, canReward: Boolean) {
                    even()
                }
            }
        )
    }

    /**
     * The old timer has already finished, so its reference is simply dropped before startTimer
     * creates a new one.
     */
    private fun even() {
        countDownTimer = null
        startTimer()
    }

    fun getLogTag(): String = tag

    /**
     * The countdown loop starts on lazy load, together with a "show" event tagged page_name
     * mine_page.
     */
    override fun lazyLoadData() {
        startTimer()
        AnalyticsUtil.reportEventWithParams(
            "show", arrayMapOf("page_name" to "mine_page")
        )
    }

    override fun onDestroyView() {
        // Resetting here ends the loop, so onFinish no longer shows ads or restarts the timer once
        // the view is gone.
        countDownTimer?.reset()
        countDownTimer = null
        super.onDestroyView()
    }

}
