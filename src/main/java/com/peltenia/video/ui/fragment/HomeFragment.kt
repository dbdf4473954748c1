/*
 * Builds the home screen from a banner carousel, a four-column function grid and four fixed
 * buttons. Each of these opens PicturePreviewActivity with an integer type, except banner type -1
 * and the VIP icon, which open VipDescActivity. Every return from the preview activity goes
 * through resultLauncher and asks for the ad at place 285. Once the view is set up, doFirstGuide
 * either shows the place 89 ad or, on first entry, a new-user dialog followed by a highlight guide
 * on the first button. On each resume, the VIP state and a stored trial count decide whether the
 * VIP icon and trial labels show.
 */
package com.peltenia.video.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.yjr.hcgtpdgj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.data.model.bean.HomeBannerBean
import com.peltenia.video.data.model.bean.HomeFunctionBean
import com.peltenia.video.databinding.FragmentHomeBinding
import com.peltenia.video.databinding.LayoutFirstEntryGuideBinding
import com.peltenia.video.ui.activity.PicturePreviewActivity
import com.peltenia.video.ui.activity.VipDescActivity
import com.peltenia.video.ui.adapter.HomeFunctionAdapter
import com.peltenia.video.ui.dialog.FirstNewUserDialog
import com.peltenia.video.ui.widget.EasyGuideLayer
import com.peltenia.video.ui.widget.GuideBuilder
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.utils.PhotoVipUtils
import com.peltenia.video.utils.RxTimer
import com.peltenia.video.utils.StringConstants
import com.peltenia.video.utils.ViewAnimationHelper
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import com.peltenia.video.viewmodel.state.OpenVipViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.json.JSONObject

class HomeFragment : BaseFragment1<ComplaintViewModel, FragmentHomeBinding>() {

    /**
     * Used as the log tag when an ad fails.
     */
    private val logTag = StringResolver.resolve("", "")

    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    private val openVipViewModel: OpenVipViewModel by viewModels()

    /**
     * A banner's type is handed to startDetailActivity, except -1, which opens the VIP centre
     * instead (see the page click listener in initView).
     */
    private val homeBanners by lazy { // 首页 Banner 数据
        listOf(
            HomeBannerBean(R.drawable.ic_home_banner_1, 2),
            HomeBannerBean(R.drawable.ic_home_banner_2, 10),
            HomeBannerBean(R.drawable.ic_home_banner_3, -1)
        )
    }

    /**
     * The second argument is the type passed to startDetailActivity when the cell is tapped.
     * Twelve entries in a four-column grid fill three rows.
     */
    private val homeFunctions = listOf( // 首页功能列表
        HomeFunctionBean(R.drawable.ic_func_1, 1, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_2, 2, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_3, 5, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_4, 101, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_5, 103, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_6, 104, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_7, 109, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_8, 8, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_9, 9, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_10, 10, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_11, 11, StringResolver.resolve("", "")),
        HomeFunctionBean(R.drawable.ic_func_12, 12, StringResolver.resolve("", ""))
    )

    private val cardAdapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter() }

    /**
     * Only read and cleared in the place 89 ad's close callback.
     */
    private var guideShowing = false

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. The result itself is ignored, and any return from a launched
     * activity triggers the place 285 ad.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showAd(285)
        }

    /**
     * 首次进入引导
     */
    private fun showFirstGuide() {
        val pt = JSONObject()
        pt.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), pt)

        // Requires the view binding to be set, because the guide anchors to ivFunction1. It is
        // reached only from dialog callbacks, which run after initView.
        val guideBuilder = GuideBuilder.create(mViewBind!!.ivFunction1)
            .setLayoutRes(R.layout.layout_first_entry_guide).setGravity(80).setShape(1)
            .setViewCallback { view, _ ->
                val bind = LayoutFirstEntryGuideBinding.bind(view)
                // Called with the inflated guide layout, so the pulse runs on the guide's own
                // image rather than on the anchor.
                ViewAnimationHelper.startPulseAnimation(bind.ivGuide)
            }.setHighlightDrawer { canvas, rect, paint ->
                canvas.drawRoundRect(
                    RectF(rect),
                    com.hyy.highlightpro.c.a_2.a(16).toFloat(),
                    com.hyy.highlightpro.c.a_2.a(16).toFloat(),
                    paint
                )
            }
            .setNextListener { controller ->
                val pt = JSONObject()
                pt.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                pt.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), pt)

                // Type 14 matches the ivFunction1 click handler, so accepting the guide behaves
                // like tapping the highlighted button. The guide is then dismissed.
                startDetailActivity(14)
                controller.dismiss()
            }.setPrevListener { controller ->
                val pt = JSONObject()
                pt.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                pt.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), pt)

                // Unlike the next listener, this one neither navigates nor dismisses, so the guide
                // stays on screen.
                Log.d(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            }.setPositionCallback { point, overlay, spotview ->
                point.offset(0, com.hyy.highlightpro.c.a_2.a(-44))
            }

        EasyGuideLayer.with(requireActivity())
            .setBackgroundMaskColor(requireContext().getColor(R.color.guide_mask))
            .addGuideBuilder(guideBuilder).show()
    }

    /**
     * Looks up the ad config for a place and shows that ad only when its adId is positive.
     */
    private fun showAd(place: Int) {
        val adConfigBean = AdConfigManager.getInstance().getAdForLocation(place)
        // Elvis binds tighter than >, so a missing config becomes 0 and no ad is shown. For
        // example, a null config gives 0 > 0, which is false. Reaching the next lines means
        // adConfigBean is non-null, so the !! below holds.
        if (adConfigBean?.adId ?: 0 > 0) {
            // Loading is cleared only in onAdFailed or onAdClosed. An ad that never reports either
            // leaves it true.
            getEventViewModel().showAdLoading.setValue(true) // 展示广告前先显示loading
            AdDisplayHelper.showAdByPlace(
                activity, adConfigBean!!.adPlace, object : AdDisplayHelper.AdShowCallback {

                    override fun onAdRewarded(ecpmBean: EcpmBean) {}

                    override fun onAdShown() {}

                    override fun onAdFailed(error: String?) {
                        LogUtils.i(logTag, StringResolver.resolve("", "") + error)
                        getEventViewModel().showAdLoading.setValue(false) // 广告加载失败, 显示正常界面
                    }

                    override fun onAdClicked() {}

                    override fun onAdClosed(ecpmBean: EcpmBean, isRewarded: Boolean) {
                        // Only the place 89 ad resets the guideShowing flag.
                        if (place == 89) {
                            if (guideShowing) {
                                guideShowing = false
                            }
                        }
                        getEventViewModel().showAdLoading.setValue(false)
                    }

                })
        }
    }

    private fun updateVipViews() {
        // Called from onResume and from the VIP LiveData observer. The guard avoids touching views
        // when the fragment is detached.
        if (!isAdded) return

        val isVip = PhotoVipUtils.getInstance().isVip()
        if (isVip) {
            mViewBind?.ivVip?.setVisibility(View.GONE)
        } else {
            mViewBind?.ivVip?.setVisibility(View.VISIBLE)
        }

        // A missing key defaults to 1, so a user with nothing stored still sees the trial labels.
        // A non-VIP user with a stored 0 gets them hidden, and VIP users never see them.
        val try_num = MmkvStore.getInt(StringResolver.resolve("", ""), 1)
        if ((isVip || try_num <= 0)) {
            mViewBind?.tvTry1?.setVisibility(View.GONE)
            mViewBind?.tvTry2?.setVisibility(View.GONE)
            mViewBind?.tvTry3?.setVisibility(View.GONE)
            mViewBind?.tvTry4?.setVisibility(View.GONE)
        } else {
            mViewBind?.tvTry1?.setVisibility(View.VISIBLE)
            mViewBind?.tvTry2?.setVisibility(View.VISIBLE)
            mViewBind?.tvTry3?.setVisibility(View.VISIBLE)
            mViewBind?.tvTry4?.setVisibility(View.VISIBLE)
        }

    }

    /**
     * 首次进入时显示新用户弹窗和引导, 其余情况直接展示广告
     */
    private fun doFirstGuide() {
        // When this check fails, the first-entry dialog and guide are skipped entirely and the
        // flag is left untouched.
        if (!AppInfo.shouldShowAds()) {
            showAd(89)
            return
        }
        // 只在第一次进入时显示
        if (MmkvStore.getBoolean(StringResolver.resolve("", ""), true)) {
            // The flag is cleared before anything is shown, so even if the dialog is abandoned,
            // later entries take the else branch.
            MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
            // The place 311 ad is requested one second after the dialog opens, and a timer error
            // is silently dropped.
            RxTimer.delay(1000).subscribe({
                showAd(311)
            }, { })
            // Both dialog callbacks do the same thing: start the guide and request the place 312
            // ad.
            FirstNewUserDialog(
                requireActivity(), {
                    showFirstGuide()
                    showAd(312)
                }, {
                    showFirstGuide()
                    showAd(312)
                }).show()

        } else {
            showAd(89)
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the fragment itself as owner keeps updates flowing for as long as the
        // fragment lives, not just its view. updateVipViews checks isAdded for that reason.
        openVipViewModel.getVipInfo().observe(this) {
            updateVipViews()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind?.bannerView?.apply {
            setIndicatorSliderColor(
                requireContext().getColor(R.color.home_indicator_normal),
                requireContext().getColor(R.color.home_indicator_checked),
            )
            setIndicatorSliderRadius(com.hyy.highlightpro.c.a_2.a(2))
            // The adapter is given the lifecycle so the carousel can follow the fragment's
            // lifecycle. The data list is fixed at three pages.
            setLifecycleRegistry(lifecycle).setAdapter(HomeBannerAdapter()).create(homeBanners)
            setOnPageClickListener { clickedView, position ->
                val type = homeBanners[position].type
                if (type == -1) {
                    openVipCenter()
                    return@setOnPageClickListener
                }
                startDetailActivity(type)
            }
        }

        // Four columns per row.
        mViewBind?.rvList?.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBind?.rvList?.adapter = cardAdapter
        cardAdapter.setList(homeFunctions)
        cardAdapter.setOnItemClickListener { adapter, _, position ->
            val homeFunctionBean = adapter.getItem(position) as? HomeFunctionBean ?: return@setOnItemClickListener
            // An item flagged isMore reloads the full homeFunctions list instead of opening a
            // detail screen.
            if (homeFunctionBean.isMore) {
                cardAdapter.setList(homeFunctions)
            } else {
                startDetailActivity(homeFunctionBean.type)
            }
        }

        // 点击打开 Vip 页面
        mViewBind?.ivVip?.setOnClickListener {
            openVipCenter()
        }

        // 首页 4 个功能按钮
        mViewBind?.ivFunction1?.setOnClickListener {
            startDetailActivity(14)
        }

        mViewBind?.ivFunction2?.setOnClickListener {
            startDetailActivity(15)
        }

        mViewBind?.ivFunction3?.setOnClickListener {
            startDetailActivity(101)
        }

        mViewBind?.ivFunction4?.setOnClickListener {
            startDetailActivity(2)
        }

        // Runs last so that the buttons, including ivFunction1, which the guide anchors to, are
        // already bound.
        doFirstGuide()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        userInfoViewModel.requestUserAccountInfo()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the cached VIP state at once. fetchVipInfo then updates the LiveData, and
        // the observer in createObserver redraws the views with the fresh value.
        updateVipViews()
        openVipViewModel.fetchVipInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The type travels as an int extra. Launching through resultLauncher is what triggers the
     * place 285 ad when the preview activity returns.
     */
    private fun startDetailActivity(type: Int) {
        val intent = Intent(requireActivity(), PicturePreviewActivity::class.java)
        intent.putExtra(StringResolver.resolve("", ""), type)
        resultLauncher.launch(intent)
    }

    /**
     * Started directly rather than through resultLauncher, so returning from the VIP page does not
     * request an ad.
     */
    private fun openVipCenter() {
        ActivityUtils.startActivity(VipDescActivity::class.java)
    }

    /**
     * Every page uses the same layout and shows only the bean's drawableId in banner_image.
     */
    class HomeBannerAdapter : BaseBannerAdapter<HomeBannerBean>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner_home
        }

        override fun bindData(
            holder: BaseViewHolder<HomeBannerBean>, data: HomeBannerBean, position: Int, pageSize: Int
        ) {
            holder.setImageResource(R.id.banner_image, data.drawableId)
        }
    }

    /**
     * Created disabled, so it handles back presses only after something enables it. The fragment
     * must be assigned first, because reading an unset lateinit property throws.
     */
    class BackPressedCallback : OnBackPressedCallback(false) {
        lateinit var fragment: HomeFragment

        /**
         * Reports the home-back event before navigating up.
         */
        override fun handleOnBackPressed() {
            AnalyticsUtil.reportEvent(StringConstants.EVENT_HOME_BACK)
            fragment.nav().navigateUp()
        }

    }


}
