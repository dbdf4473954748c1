/*
 * Hosts the main screen: a ViewPager2 paged by a bottom navigation menu built from a TabConfig
 * cached in MmkvStore, plus ad placements shown through AdConfigManager and AdDisplayHelper.
 * initView loads the cached config and, only if one is found, setupTabs wires the menu, the pager
 * and the trip icon and requests ad 89. createObserver links the shared event view model to this
 * fragment: showAdEvent calls showAd, adShowingEvent keeps a count of open ads, and exitAppEvent
 * drives the double-press exit. When that count returns to zero, a 10 second countdown starts and,
 * on finishing, posts location 112 to showAdEvent again, so the ad repeats while the fragment
 * stays resumed.
 */
package com.peltenia.video.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.ext.bindTabItem
import com.peltenia.video.app.ext.initTabPager
import com.peltenia.video.app.ext.setTabSelectedListener
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.data.model.bean.TabConfig
import com.peltenia.video.databinding.FragmentMainTwoBinding
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.viewmodel.request.RequestConfigViewModel
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import com.peltenia.video.viewmodel.state.MainViewModel
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar

class MainFragment : BaseFragment1<MainViewModel, FragmentMainTwoBinding>() {

    /**
     * Used as the log tag for ad failures.
     */
    private val tag=StringResolver.resolve("", "")
    private var tabConfig: TabConfig? = null
    private val requestConfig = RequestConfigViewModel()

    private val requestUserInfo = RequestUserInfoModel()
    private val stringList = ArrayList<String>()
    private var lastBackPressTime: Long = 0

    private var initialized = true

    /**
     * Number of ads (other than location 112) that have reported showing but not yet closed or
     * failed; the auto countdown runs only while it is zero.
     */
    private var activeCount = 0
    // The views of fragment_main_two, as the binding names them
    private val mainViewpager get() = mViewBind.viewPager
    private val mainBottom get() = mViewBind.bottomNav
    private val img_hw_trip get() = mViewBind.ivMainIcon
    /**
     * 显示广告位
     */
    private fun showAd(location:Int) {
        // Nothing is shown if the location has no ad item or its adId is zero or negative.
        val adItem = AdConfigManager.getInstance().getAdForLocation(location)
        if (adItem != null && adItem.adId > 0) {

            // Location 112 is the countdown ad itself, so it does not touch the showing counter;
            // its close or failure restarts the countdown directly instead.
            if (location != 112){
                getEventViewModel().adShowingEvent().value = true
            }

            AdDisplayHelper.showAdByPlace(activity, adItem.adPlace, object : AdDisplayHelper.AdShowCallback {
                override fun onAdShown() {

                }

                override fun onAdFailed(error: String) {
                    LogUtils.i(tag, StringResolver.resolve("", "") + error)

                    if (location == 112){
                        startCountdown()

                    } else{
                        getEventViewModel().adShowingEvent().value = false

                    }

                }

                override fun onAdClicked() {
                }

                /**
                 * 激励广告有奖励
                 */
                override fun onAdRewarded(ecpm: EcpmBean) {
                }

                override fun onAdClosed(ecpm: EcpmBean,reward:Boolean) {
                    if (location == 112){
                        startCountdown()
                    }else{
                        getEventViewModel().adShowingEvent().value = false

                    }

                }
            })
        }
    }
    /**
     * Builds the bottom menu from config.tabConfig, using tabType as each item's id and giving
     * every item order 0, so items appear in config order. findTabIndex later maps an id back to a
     * pager index.
     */
    private fun setupTabs(config: TabConfig) {
        //底部菜单加入内容
        mainViewpager.initTabPager(this,config)
        mainViewpager.setUserInputEnabled(false)
            mainBottom.inflateMenu(R.menu.menu_navigation_empt)
        config.tabConfig.forEachIndexed { index, tabConfigBean ->
            when (tabConfigBean.tabType){
                // Each known tabType picks its own icon; type 97 uses the tab93 drawable, and any
                // unlisted type falls back to the tab29 drawable.
                29->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab29_image_select)
                }
                27->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab27_image_select)
                }
                97->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab93_image_select)
                }
                86->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab86_image_select)
                }

                28->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab28_image_select)
                }

                85->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab85_image_select)
                }
                else->{
                    mainBottom.menu.add(
                        0, tabConfigBean.tabType,
                        0, tabConfigBean.tabName
                    ).setIcon(R.drawable.tab29_image_select)
                }
            }
            mainBottom.bindTabItem(index, tabConfigBean.tabType)

        }


        //这里是底部菜单选中状态
        mainBottom.setTabSelectedListener({
            // Every branch moves the pager without animation and differs only in status bar style:
            // types 27, 28 and 29 get light mode, all others dark.
            pageSwitching = false
            when(it){
                86->{
                    setStatusBarStyle(false)

                    mainViewpager.setCurrentItem(findTabIndex(config, it), false)
                }
                27 ->{
                    setStatusBarStyle(true)

                    mainViewpager.setCurrentItem(findTabIndex(config, it), false)
                }
                29->{
                    setStatusBarStyle(true)

                    mainViewpager.setCurrentItem(findTabIndex(config, it), false)
                }
                28 ->{
                    setStatusBarStyle(true)

                    mainViewpager.setCurrentItem(findTabIndex(config, it), false)
                }
                85 ->{
                    setStatusBarStyle(false)

                    mainViewpager.setCurrentItem(findTabIndex(config, it), false)
                }

                else->{
                    setStatusBarStyle(false)

                    mainViewpager.setCurrentItem(findTabIndex(config, it), false)
                }

            }
        },false)

        mainBottom.setLargeTextSize(16F)
        mainBottom.setSmallTextSize(14F)
        mainViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //这里要把底部菜单的位置换成设置的位置
                mainBottom.setCurrentItem(
                    position
                )
                //首次选中不计数，之后每切换两次页面显示一次广告
                if (!scrollEnabled) {
                    // Worked example: the first onPageSelected is only consumed; then the first
                    // switch makes currentPage 1 (no ad), the second makes it 2 and shows ad 113,
                    // the fourth shows it again.
                    currentPage++
                    if (currentPage % 2 == 0) {
                        showAd(113)
                    }

                } else {
                    scrollEnabled = false
                }
            }
        })

        mainViewpager.setCurrentItem(0,false)//默认打开第0个tab
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // && binds tighter than ||, so this holds when shouldShowAds is false and the channel type
        // is 1, 4 or 17.
        if (AppInfo.getChannelType() == 1 &&  !AppInfo.shouldShowAds() || AppInfo.getChannelType() == 4 &&  !AppInfo.shouldShowAds() || AppInfo.getChannelType() == 17 &&  !AppInfo.shouldShowAds()) {
            // The stored flag defaults to true, so the icon shows when nothing has been saved yet.
            if(MmkvStore.getBoolean(StringResolver.resolve("", ""), true)){
                img_hw_trip.visibility = View.VISIBLE
            }else{
                img_hw_trip.visibility = View.GONE
            }

            // Later visibility changes come only through this event, and only in the branch above.
            getEventViewModel().tripVisibleEvent().observeInFragment(this){
                updateTripVisibility(it)
            }
        } else {
            img_hw_trip.visibility = View.GONE
        }

        // Requested once per setupTabs call, after the tabs exist.
        showAd(89)



    }
    private fun updateTripVisibility(visible: Boolean) {
        if (visible){
            img_hw_trip.visibility = View.VISIBLE
        }else{
            img_hw_trip.visibility = View.GONE
        }
    }
    /**
     * Created lazily by startCountdown and reused afterwards; it is null until the first
     * countdown.
     */
    private var countdownTimer: CountDownTimerSupport? = null

     override fun createObserver() {
         getEventViewModel().exitAppEvent().observeInFragment(this){
            onBackFun()
        }
         //显示指定广告位
         getEventViewModel().showAdEvent().observeInFragment(this) {
             showAd(it)
         }

         //设置是否弹窗了广告
         getEventViewModel().adShowingEvent().observeInFragment(this) {
             // An ad opening stops any running countdown, so the timer never fires over an open
             // ad.
             if (it){
                 activeCount++

                 countdownTimer?.stop()
             }else{

                 // A false without a matching true would go negative; clamping to zero keeps the
                 // count usable and still starts the countdown.
                 if (--activeCount < 0) {
                     activeCount  = 0
                 }
                 if (activeCount == 0) {
                     startCountdown()
                 }

             }

         }
     }
    /**
     * 开启自动倒计时
     */
    private fun startCountdown() {
        // Stopping first means repeated calls restart the full 10 seconds rather than running two
        // timers.
        countdownTimer?.stop()

        // With ads disabled the timer is left stopped and no repeat ad is scheduled.
        if (!AppInfo.shouldShowAds()){
            return
        }


        if (countdownTimer == null){
            countdownTimer = CountDownTimerSupport(10000, 1000) // 初始时间为10秒，每秒更新一次
            countdownTimer?.setOnCountDownTimerListener((object : OnCountDownTimerListener {
                override fun onFinish() {
                    // Reset makes the same instance ready for the next start call.
                    countdownTimer?.reset()

                    // The ad is only requested if the fragment is resumed and no other ad is open
                    // at the moment the timer ends; otherwise this cycle is dropped until
                    // something calls startCountdown again.
                    if (isResumed
                        && activeCount == 0) {
                        getEventViewModel().showAdEvent().value = 112
                    }
                }

                override fun onCancel() {

                }

                override fun onTick(leftTime: Long) {

                }
            }))
        }

        countdownTimer?.start()

    }

    /**
     * Page switches counted since the first selection; drives the every-second-switch ad.
     */
    var currentPage=0
    var pageSwitching = false
    /**
     * True until the first onPageSelected, which lets that first selection pass uncounted.
     */
    var scrollEnabled = true

    /**
     * Linear search over the config; returns the first index with a matching tabType, or 0 when no
     * tab matches.
     */
    private fun findTabIndex(config: TabConfig, tabType: Int): Int {
        for (i in 0 until config.tabConfig.size) {
            if (tabType == config.tabConfig[i].tabType) return i
        }
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts with a dark status bar before any tab is known; tab selections change it
        // afterwards.
        setStatusBarStyle(false)
        loadTabConfig()
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Light mode also forces the
     * navigation bar to black, while the dark branch leaves its colour unchanged.
     */
    fun setStatusBarStyle(bLight: Boolean) {
        activity?.let { mContext ->
            if (bLight){
                BarUtils.transparentStatusBar(requireActivity())
                BarUtils.setStatusBarLightMode(mContext, true)
                BarUtils.setNavBarColor(mContext, Color.BLACK)
            }else{
                BarUtils.transparentStatusBar(requireActivity())
                BarUtils.setStatusBarLightMode(mContext, false)
            }
        }
    }

    /**
     * Timers are paused with the fragment so the countdown does not run while another screen
     * covers it.
     */
    override fun onPause() {
        super.onPause()
        bannerTimer?.pause()
        tripTimer?.pause()
        countdownTimer?.pause()

    }

    override fun onResume() {
        super.onResume()
        bannerTimer?.resume()
        tripTimer?.resume()

        countdownTimer?.resume()

    }

    /**
     * Stopping here ends any pending countdown; a new one starts only through startCountdown.
     */
    override fun onStop() {
        super.onStop()
        bannerTimer?.stop()
        tripTimer?.stop()
        countdownTimer?.stop()

    }

    /**
     * 3秒内再次触发则退出程序
     */
    private fun onBackFun() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
        // press at 10000 ms stores that time; a press at 12500 ms (2500 apart) finishes the
        // activity, while one at 13500 ms shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            ToastUtils.showShort(StringResolver.resolve("", ""))
            lastBackPressTime = System.currentTimeMillis()
        } else{
            activity?.finish()
        }
    }

    fun loadTabConfig() {
        // Without a cached TabConfig nothing is set up: no tabs, no page ads and no ad 89.
        MmkvStore.getObject(StringResolver.resolve("", ""),TabConfig::class.java)?.let { cachedConfig ->
            tabConfig = cachedConfig
            setupTabs(cachedConfig)
        }
    }
    private var bannerTimer: CountDownTimerSupport? = null
    private var tripTimer: CountDownTimerSupport? = null

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
