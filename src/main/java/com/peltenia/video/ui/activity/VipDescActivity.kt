/*
 * Sells VIP membership: the screen shows fixed banners, user comments and a horizontal list of VIP
 * cards, and runs login and Alipay payment for the chosen card. initView binds clicks, builds the
 * lists and asks the view model for prices, cards, VIP info and comments, and observers from
 * createObserver fill the lists. A pay tap goes through startPay, which either starts a login or
 * requests a pay sign; every sign response reaches onAliSignLoaded, which launches Alipay. After a
 * login event, onVipInfoLoaded resumes payment only for a user without VIP, gated by waitingLogin.
 */
package com.peltenia.video.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.i.a_2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.yjr.hcgtpdgj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.WxAuthHelper
import com.peltenia.video.data.model.bean.AliSignBean
import com.peltenia.video.data.model.bean.AlipayVipSignBean
import com.peltenia.video.data.model.bean.HomeBannerBean
import com.peltenia.video.data.model.bean.PayResult
import com.peltenia.video.data.model.bean.UserLoginInfo
import com.peltenia.video.data.model.bean.VipCardConfigVO
import com.peltenia.video.data.model.bean.VipCommentBean
import com.peltenia.video.data.model.bean.VipConfigBean
import com.peltenia.video.data.model.bean.VipInfoRspData
import com.peltenia.video.databinding.ActivityVipDescBinding
import com.peltenia.video.ui.adapter.OpenVipConfigAdapter
import com.peltenia.video.ui.adapter.VipUserCommentAdapter
import com.peltenia.video.ui.dialog.OpenVipSuccessDialog
import com.peltenia.video.ui.dialog.WxLoginDialog
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.AlipayAuthUtils
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.utils.settings.AppSettings
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.peltenia.video.viewmodel.request.RequestPayModel
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import com.peltenia.video.viewmodel.state.OpenVipViewModel
import app.report.ReportUtils
import org.json.JSONObject
import xxx.utils.PayUtils

/**
 * VIP开通页面
 */
class VipDescActivity : BaseActivity1<OpenVipViewModel, ActivityVipDescBinding>() {

    /**
     * Holds the login-choice dialog now on screen, so a new one can dismiss the old one first and
     * the dialog's callbacks can close it.
     */
    private var wxDialog: WxLoginDialog? = null
    private val openVipModel: OpenVipViewModel by viewModels()
    private val userInfoModel: RequestUserInfoModel by viewModels()
    private val payModel: RequestPayModel by viewModels()
    private val loginModel: RequestLoginViewModel by viewModels()
    private val commentAdapter: VipUserCommentAdapter by lazy { VipUserCommentAdapter() }
    /**
     * Card list handed to OpenVipConfigAdapter's constructor; onVipConfigLoaded clears and refills
     * this same instance and then notifies the adapter.
     */
    private val vipCards = arrayListOf<VipCardConfigVO>()
    private var vipAdapter: OpenVipConfigAdapter? = null
    private var selectedCard: VipCardConfigVO? = null
    /**
     * Set to the last card of the loaded config; onVipInfoLoaded pays for this card instead of the
     * current selection when pendingCard is true.
     */
    private var lastCard: VipCardConfigVO? = null
    /**
     * Set only by a login event; it gates onVipInfoLoaded so that VIP-info responses from the
     * other fetches never start a payment.
     */
    private var waitingLogin = false
    private var signing = false
    private var pendingCard = false
    /**
     * vipId, isSubscription, selectedName and selectedPrice describe the current card; card taps
     * and config loading write them, and startPay, onVipInfoLoaded and the report events read
     * them.
     */
    private var vipId = 0
    private var vipStyle = 0
    private var selectedPrice = ""
    private var selectedIndex = 0
    private var isSubscription = false
    private var selectedName = ""
    /**
     * Passed as it is to requestTradeAppPayResult; nothing in this class changes it from 1.
     */
    private var payType = 1
    private var payChannel = 0
    private var fromLaunch = false
    /**
     * Set when a WeChat login is sent; the wxCode observer binds a code only while this is true
     * and clears it, so each request binds at most one code.
     */
    private var loginRequested = false
    private var bindRequested = false
    // 协议勾选状态
    private var protocolAgreed = false

    /**
     * Three local banner images, built on first use by initBanner.
     */
    private val vipBanners: List<HomeBannerBean> by lazy {
        listOf(
            HomeBannerBean(R.drawable.vip_desc_banner_1, -1),
            HomeBannerBean(R.drawable.vip_desc_banner_2, -1),
            HomeBannerBean(R.drawable.vip_desc_banner_3, -1)
        )
    }

    /**
     * Read from the launch intent on first access, with a resolved default when the extra is
     * absent; sent along with the pay-start data.
     */
    private val originFrom: String by lazy {
        intent.getStringExtra(StringResolver.resolve("", "")) ?: StringResolver.resolve("", "")
    }

    // ==================== 登录 ====================

    private fun requestLogin(type: Int) {
        // Type 1 logs in through Alipay by fetching an auth signature and starting Alipay
        // authorisation when it arrives; any other type starts WeChat login, whose code comes back
        // later through the wxCode event observed in createObserver.
        if (type == 1) {
            userInfoModel.requestAliSignature().observe(this) { startAliPay(this, it) }
            AnalyticsUtil.reportEvent(StringResolver.resolve("", ""))
        } else {
            loginRequested = true
            bindRequested = false
            WxAuthHelper.sendLoginRequest(this)
        }
    }

    /**
     * Runs Alipay authorisation with the signed URL; on success the auth code goes to bindAlipay
     * only while the stored login flag is still false, and a failure is ignored.
     */
    private fun startAliPay(activity: VipDescActivity, signBean: AliSignBean) {
        AlipayAuthUtils.authenticate(activity, signBean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onSuccess(success: Boolean, aliBaseBean: PayResult?) {
                if (!MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
                    activity.loginModel.bindAlipay(aliBaseBean?.authCode.toString(), 0)
                }
            }
            override fun onFailure(s: String?, userId: String?) {}
        })
    }

    // ==================== 支付流程 ====================

    /** 开始支付 */
    private fun startPay() {
        // Passes the page origin and the selected price to a_2.a.f before any check, so this
        // happens on every pay tap, even one that is then blocked.
        a_2.a.f(
            StringResolver.resolve("", ""),
            JSONObject().apply {
                put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                put(StringResolver.resolve("", ""), originFrom)
                put(StringResolver.resolve("", ""), selectedPrice)
            }
        )
        // The agreement checkbox is required only when AppInfo.shouldShowAds() is false; otherwise
        // payment goes ahead without it.
        if (!AppInfo.shouldShowAds() && !protocolAgreed) {
            ToastUtils.showShort(StringResolver.resolve("", ""))
            return
        }
        // While the stored flag is false the user must log in first, and payment resumes from
        // onVipInfoLoaded after the login event; when the flag is true, payment is requested at
        // once.
        if (!MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
            // Channel types 4 and 17 without ads get the WeChat/Alipay choice dialog; every other
            // case goes straight to Alipay login.
            if ((AppInfo.getChannelType() == 4 && !AppInfo.shouldShowAds()) || (AppInfo.getChannelType() == 17 && !AppInfo.shouldShowAds())) {
                showWxLogin()
            } else {
                requestLogin(1)
            }
        } else {
            // Cards with vipType 2 or 3 are subscriptions and request a recurring-pay sign; other
            // cards request a one-off trade. Both responses reach onAliSignLoaded.
            if (isSubscription) {
                payModel.requestSdkCirclePaySign(vipId, 1, payChannel)
            } else {
                payModel.requestTradeAppPayResult(1, payType, vipId, 0, 0, payChannel)
            }
        }
    }

    // ==================== View操作 ====================

    private fun bindClicks() {
        mViewBind.ivBack.setOnClickListener { onBackClick() }
        // ivBuy and stvOpenNow both lead to startPay.
        mViewBind.ivBuy.setOnClickListener { onStartPayClick() }
        mViewBind.ivProtocolCheck.setOnClickListener { onProtocolClick() }
        // 协议链接
        SpanUtils.with(mViewBind.tvProtocolDesc)
            .append(StringResolver.resolve("", ""))
            .append(StringResolver.resolve("", ""))
            .setClickSpan(getColor(R.color.theme_color1), false) { openAgreement() }
            .append(StringResolver.resolve("", ""))
            .append(StringResolver.resolve("", ""))
            .setClickSpan(getColor(R.color.theme_color1), false) { openPrivacy() }
            .create()
        // A transparent highlight stops the text flashing a highlight when one of its link spans
        // is tapped.
        mViewBind.tvProtocolDesc.highlightColor = Color.TRANSPARENT
        // These only set the selected pay type in the view model; the icons follow through
        // onPayTypeChanged.
        mViewBind.clAlipay.setOnClickListener { onSelectAlipayClick() }
        mViewBind.clWechat.setOnClickListener { onSelectWechatClick() }
        mViewBind.stvOpenNow.setOnClickListener { onPayButtonClick() }
    }

    // ==================== Click事件处理 ====================

    private fun onBackClick() {
        // Shows the ad configured for location 157, if there is one, and finishes without waiting
        // for the ad's callbacks.
        showAdIfNeeded(157)
        finish()
    }

    private fun onStartPayClick() {
        startPay()
    }

    private fun onProtocolClick() {
        // Toggles agreement and swaps the checkbox icon to match; startPay reads the flag.
        protocolAgreed = !protocolAgreed
        mViewBind.ivProtocolCheck.setImageResource(
            if (protocolAgreed) R.drawable.ic_vip_protocol_checked
            else R.drawable.ic_vip_protocol_unchecked
        )
    }

    private fun openAgreement() {
        // Both links open AgreementActivity and differ only in the extras they pass.
        startActivity(Intent(this, AgreementActivity::class.java).apply {
            putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        })
    }

    private fun openPrivacy() {
        startActivity(Intent(this, AgreementActivity::class.java).apply {
            putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        })
    }

    private fun onSelectAlipayClick() {
        mViewModel.setSelectedVipType(1)
    }

    private fun onSelectWechatClick() {
        mViewModel.setSelectedVipType(0)
    }

    private fun onPayButtonClick() {
        startPay()
    }

    // ==================== 评论列表 ====================

    private fun initComments() {
        mViewBind.rvList.apply {
            layoutManager = LinearLayoutManager(this@VipDescActivity).apply {
                isSmoothScrollbarEnabled = true
            }
            isNestedScrollingEnabled = false
            adapter = commentAdapter
        }
    }

    // ==================== Banner ====================

    private fun initBanner() {
        // The banner is tied to this activity's lifecycle and given the three fixed images.
        mViewBind.bannerTop.setLifecycleRegistry(lifecycle).setAdapter(HomeBannerAdapter()).create(vipBanners)
    }

    // ==================== 会员卡片 ====================

    private fun initVipCards() {
        vipAdapter = OpenVipConfigAdapter(
            vipCards,
            object : OpenVipConfigAdapter.OnVipConfigClickListener {
                override fun onVipConfigClick(
                    vipCard: VipCardConfigVO,
                    position: Int,
                    price: String,
                    id: String,
                ) {
                    // A tap copies the tapped card into every selection field; for example, a card
                    // with vipType 2 sets isSubscription, so startPay then requests a
                    // recurring-pay sign for that card's id.
                    selectedIndex = position
                    selectedCard = vipCard
                    isSubscription = vipCard.vipType == 3 || vipCard.vipType == 2
                    vipId = vipCard.id.toInt()
                    vipStyle = vipCard.vipStyle
                    selectedName = vipCard.name
                    selectedPrice = price
                }
            }
        )
        mViewBind.vipCardRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@VipDescActivity, RecyclerView.HORIZONTAL, false)
            adapter = vipAdapter
        }
    }

    // ==================== 开通成功 ====================

    fun showOpenSuccess() {
        // Refreshes the ad config and shows the success dialog; on dismiss it posts false to
        // vipStateChangeEvent unless the page was opened with the launch flag, and in both cases
        // closes the page.
        AdConfigManager.getInstance().fetchConfig(this, false)
        val dialog = OpenVipSuccessDialog(this)
        dialog.show()
        dialog.setOnDismissListener {
            if (!fromLaunch) {
                getEventViewModel().vipStateChangeEvent().value = false
            }
            finish()
        }
    }

    // ==================== 广告 ====================

    private fun showAdIfNeeded(adLocation: Int) {
        // Shows an ad only when a config exists for the location and its adId is positive;
        // AdCallbackImpl ignores every event except a failure.
        val adConfig = AdConfigManager.getInstance().getAdForLocation(adLocation)
        if (adConfig != null && adConfig.adId > 0) {
            AdDisplayHelper.showAdByPlace(this, adConfig.adPlace, AdCallbackImpl())
        }
    }

    // ==================== 微信登录对话框 ====================

    private fun showWxLogin() {
        // Dismisses any earlier dialog before building a new one; each choice closes the dialog
        // and calls requestLogin with 2 for WeChat or 1 for Alipay.
        wxDialog?.dismiss()
        WxLoginDialog(this, object : WxLoginDialog.LoginCallback {
            override fun wechatLogin() {
                wxDialog?.dismiss()
                requestLogin(2)
            }

            override fun alipayLogin() {
                wxDialog?.dismiss()
                requestLogin(1)
            }
        }).also { wxDialog = it }.show()
    }

    // ==================== 数据加载 ====================

    private fun loadComments() {
        mViewModel.fetchUserComments()
    }

    // ==================== 观察回调 ====================

    private fun onCommentsLoaded(comments: List<VipCommentBean>) {
        // An empty result leaves whatever the adapter already shows.
        if (comments.isNotEmpty()) commentAdapter.setList(comments)
    }

    private fun onPayTypeChanged(type: Int?) {
        // 0 marks WeChat and 1 marks Alipay; null or any other value leaves both icons as they
        // are.
        if (type == 0) {
            mViewBind.ivCheckAlipay.setImageResource(R.drawable.ic_vip_pay_unchecked)
            mViewBind.ivCheckWechat.setImageResource(R.drawable.ic_vip_pay_checked)
        } else if (type == 1) {
            mViewBind.ivCheckAlipay.setImageResource(R.drawable.ic_vip_pay_checked)
            mViewBind.ivCheckWechat.setImageResource(R.drawable.ic_vip_pay_unchecked)
        }
    }

    private fun onVipConfigLoaded(vipConfig: VipConfigBean?) {
        // A null config or an empty card list keeps the previous cards and selection.
        vipConfig ?: return
        val cards = vipConfig.vipCardConfigVOList
        if (!cards.isNullOrEmpty()) {
            vipCards.clear()
            vipCards.addAll(cards)
            // Resets the selection to the first card. With three cards, selectedCard is card 0,
            // lastCard is card 2, only card 0 gets isSelect, and selectedPrice is card 0's actual
            // price as text.
            selectedCard = vipCards[0]
            lastCard = vipCards[cards.size - 1]
            isSubscription = cards[0].vipType == 3 || cards[0].vipType == 2
            selectedIndex = 0
            vipId = vipCards[0].id.toInt()
            vipStyle = vipCards[0].vipStyle
            selectedName = vipCards[0].name
            vipCards.forEachIndexed { index, card -> card.isSelect = (index == 0) }
            selectedPrice = selectedCard?.vipCardActualPrice.toString()
            vipAdapter?.notifyDataSetChanged()
        }
    }

    private fun onAliSignLoaded(signBean: AlipayVipSignBean?) {
        // A null response requests the price config again and clears signing without paying.
        if (signBean == null) {
            payModel.requestVipPriceConfig()
            signing = false
            return
        }
        // Records the order attempt with the selected name and price before Alipay is launched.
        a_2.a.f(
            StringResolver.resolve("", ""),
            JSONObject().apply {
                put(StringResolver.resolve("", ""), selectedName)
                put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                put(StringResolver.resolve("", ""), selectedPrice)
            }
        )
        ReportUtils.sendEvent(StringResolver.resolve("", ""), hashMapOf(
            StringResolver.resolve("", "") to selectedName,
            StringResolver.resolve("", "") to StringResolver.resolve("", ""),
            StringResolver.resolve("", "") to selectedPrice
        ))
        // With no sign nothing more happens; otherwise Alipay is launched and one of its two
        // callbacks runs.
        signBean.sign?.let { sign ->
            PayUtils.instance.payByAlipay(this, sign,
                { result ->
                    val authResult = PayResult(result)
                    // Success needs resultStatus to equal a resolved constant exactly; any other
                    // status only shows a toast.
                    if (StringResolver.resolve("", "") == authResult.resultStatus) {
                        // On success the dialog is shown, VIP info and prices are fetched again,
                        // AppSettings.privacyAgreed is set and the purchase is reported.
                        showOpenSuccess()
                        openVipModel.fetchVipInfo()
                        payModel.requestVipPriceConfig()
                        AppSettings.privacyAgreed = true
                        a_2.a.f(
                            StringResolver.resolve("", ""),
                            JSONObject().apply {
                                put(StringResolver.resolve("", ""), selectedName)
                                put(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                                put(StringResolver.resolve("", ""), selectedPrice)
                            }
                        )
                        ReportUtils.sendEvent(StringResolver.resolve("", ""), hashMapOf(
                            StringResolver.resolve("", "") to selectedName,
                            StringResolver.resolve("", "") to StringResolver.resolve("", ""),
                            StringResolver.resolve("", "") to selectedPrice
                        ))
                    } else {
                        ToastUtils.showShort(StringResolver.resolve("", ""))
                    }
                    // signing is cleared on every outcome, and the error callback below clears it
                    // as well.
                    signing = false
                },
                { ToastUtils.showShort(StringResolver.resolve("", "")); signing = false }
            )
        }
    }

    private fun onLoginSuccess(userInfo: UserLoginInfo) {
        ToastUtils.showShort(StringResolver.resolve("", ""))
        // Marks that the next VIP-info response belongs to this login, then fetches it.
        waitingLogin = true
        openVipModel.fetchVipInfo()
    }

    private fun onVipInfoLoaded(info: VipInfoRspData?) {
        if (!waitingLogin) return
        val vipList = info?.vipInfoList
        // No VIP entries means the user still has to buy. Payment starts for lastCard when
        // pendingCard is set and for the current selection otherwise. Clearing waitingLogin makes
        // later VIP-info updates do nothing.
        if (vipList.isNullOrEmpty()) {
            if (pendingCard) {
                val card = lastCard!!
                if (card.vipType == 3 || card.vipType == 2) {
                    payModel.requestSdkCirclePaySign(card.id.toInt(), 1, payChannel)
                } else {
                    payModel.requestTradeAppPayResult(1, payType, card.id.toInt(), 0, 0, payChannel)
                }
            } else {
                if (isSubscription) {
                    payModel.requestSdkCirclePaySign(vipId, 1, payChannel)
                } else {
                    payModel.requestTradeAppPayResult(1, payType, vipId, 0, 0, payChannel)
                }
            }
            waitingLogin = false
        } else {
            // An existing VIP entry means no purchase is needed, so a toast is shown and the page
            // closes.
            ToastUtils.showShort(StringResolver.resolve("", ""))
            finish()
        }
    }

    // ==================== 生命周期 ====================

    override fun createObserver() {
        // Both pay-response streams share onAliSignLoaded; wxCode and loginInfoEvent come from the
        // event view model through observeInActivity.
        mViewModel.comments.observe(this) { onCommentsLoaded(it) }
        mViewModel.selectedVipType.observe(this) { onPayTypeChanged(it) }
        mViewModel.vipConfig.observe(this) { onVipConfigLoaded(it) }
        payModel.tradeAppPayResult.observe(this) { onAliSignLoaded(it) }
        payModel.sdkCirclePaySign.observe(this) { onAliSignLoaded(it) }
        // A WeChat code is bound only for a login this page asked for.
        getEventViewModel().wxCode.observeInActivity(this) { if (loginRequested) { loginRequested = false; loginModel.bindWx(it, false) } }
        getEventViewModel().loginInfoEvent().observeInActivity(this) { onLoginSuccess(it) }
        openVipModel.getVipInfo().observe(this) { onVipInfoLoaded(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏样式
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        // fromLaunch decides in showOpenSuccess whether the VIP-state event is posted.
        fromLaunch = intent.getBooleanExtra(StringResolver.resolve("", ""), false)
        bindClicks()
        initBanner()
        initComments()
        loadComments()
        // The card adapter is created before fetchVipConfig, so onVipConfigLoaded has an adapter
        // to notify.
        initVipCards()
        mViewModel.fetchVipPriceConfig()
        mViewModel.fetchVipConfig()
        mViewModel.fetchVipInfo()
    }

    // ==================== 内嵌适配器 ====================

    class HomeBannerAdapter : BaseBannerAdapter<HomeBannerBean>() {
        /**
         * Binds each banner bean's drawable into the banner_image view of the item_banner_vip
         * layout.
         */
        override fun getLayoutId(viewType: Int) = R.layout.item_banner_vip

        override fun bindData(holder: BaseViewHolder<HomeBannerBean>, bean: HomeBannerBean, position: Int, pageSize: Int) {
            holder.setImageResource(R.id.banner_image, bean.drawableId)
        }
    }
}
