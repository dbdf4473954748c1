/*
 * Shows a full-screen, non-cancelable login dialog with two login buttons, an agreement checkbox
 * with linked agreement text, and either a PAG animation or a scrolling barrage of generated
 * entries. onCreate inflates the layout, applies window settings in initAttr and binds views and
 * click handlers in initView. It then chooses the PAG file or the BarrageView based on
 * DeviceUtil.isRooted() and VideoApp.instance.rtaType. Login clicks go to the LoginCallback passed
 * in, but while hasChecked is false a LoginPermissionDialog comes first; its listener toggles the
 * check and then calls the same callback. show and dismiss report analytics and record the
 * dialog's presence in VideoApp.instance.homePress.
 */
package com.peltenia.video.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeImageView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.app.util.DeviceUtil
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.TextFormatter
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.data.model.bean.BarrageViewBean
import com.peltenia.video.ui.activity.AgreementActivity
import com.peltenia.video.ui.widget.BarrageView
import com.peltenia.video.ui.widget.CircleCropTransform
import com.peltenia.video.ui.widget.dialog.BaseDialog
import com.peltenia.video.ui.widget.dialog.LoginPermissionDialog
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.HomePress
import com.peltenia.video.utils.RxTimer
import com.peltenia.video.utils.StringConstants

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

import net.lucode.hackware.magicindicator.buildins.UIUtil

import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * The context must be an Activity, because the init block casts it. The click handlers call
 * mCallBack without dismissing the dialog, so closing it after login is left to the callback's
 * owner.
 */
class WxLoginDialog(context: Context, private val mCallBack: LoginCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    private val TAG = StringResolver.resolve("", "")

    /**
     * The nullable views are looked up in initView and stay null until onCreate runs, so the ?.
     * calls on them do nothing before then.
     */
    private var mPagView: PAGView? = null
    /**
     * Assigned once in the init block and used as the host for LoginPermissionDialog and for
     * starting AgreementActivity.
     */
    private val mActivity: Activity
    private val reports: Map<String, String> = HashMap()
    /**
     * Takes the PAG view's place when its animation ends, with its image chosen by rtaType.
     */
    private var mIvAmount: ImageView? = null

    /**
     * Kept as a field so that a click on the PAG view can forward to this button's handler through
     * callOnClick.
     */
    private var mFlAlipayLoginBtn: FrameLayout? = null

    /**
     * Made visible in every case where the barrage is started.
     */
    private var mBulletScreenLayout: View? = null

    private var mBarrageView: BarrageView? = null

    /**
     * Agreement checkbox state, false at start. Only changeCheck flips it, and that is called from
     * the checkbox click and from both permission listeners. While it is true, login clicks call
     * the callback directly.
     */
    private var hasChecked = false

    /**
     * 初始化样式
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Runs after setContentView, so the window exists; the !! would throw if it were null.
        val window = window
        // 设置软键盘属性
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //设置软键盘弹出模式
        // FLAG_FULLSCREEN hides the status bar while the dialog is showing.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )   //设置全屏
        // 设置返回键不能取消
        setCancelable(false)
        // 设置触摸外围不能取消
        setCanceledOnTouchOutside(false)
        // Width and height only take effect once the modified attributes are written back to
        // window.attributes.
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度全屏
        params.height = WindowManager.LayoutParams.MATCH_PARENT  //设置高度全屏
        window.attributes = params
        // The check is strictly greater than 21, so a device on API 21 keeps the default layout
        // limits.
        if (Build.VERSION.SDK_INT > 21) {//布局铺满整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    interface LoginCallback {
        fun wechatLogin()
        fun alipayLogin()
    }

    /**
     * onBack flips the checkbox first, from false to true because the permission dialog only opens
     * while unchecked, so later clicks skip the dialog. It then starts the login.
     */
    class WechatCheckCallback(val dialog: WxLoginDialog, val view: ImageView) :
        LoginPermissionDialog.PermissionListener {
        override fun onBack() {
            dialog.changeCheck(view)
            dialog.mCallBack.wechatLogin()
        }
    }

    /**
     * Same order as WechatCheckCallback, but it ends in alipayLogin.
     */
    class AlipayCheckCallback(val dialog: WxLoginDialog, val view: ImageView) :
        LoginPermissionDialog.PermissionListener {
        override fun onBack() {
            dialog.changeCheck(view)
            dialog.mCallBack.alipayLogin()
        }
    }

    /**
     * Toggles rather than sets: the image follows the state before the flip. For example, false
     * shows wx_login_checked and then becomes true.
     */
    private fun changeCheck(view: ImageView) {
        if (hasChecked) {
            view.setImageResource(R.drawable.wx_login_full_unchecked)
        } else {
            view.setImageResource(R.drawable.wx_login_checked)
        }
        hasChecked = !hasChecked
    }

    /**
     * 获取弹幕Item视图
     */
    private fun getBarrageItem(context: Context, barrageBean: BarrageViewBean, position: Int): ConstraintLayout {
        // isMine picks which layout is inflated for this row.
        val view = if (barrageBean.isMine) {
            LayoutInflater.from(context).inflate(R.layout.item_mine_barrageview, null) as ConstraintLayout
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_barrageview, null) as ConstraintLayout
        }
        // The row is inflated with a null parent, so it gets explicit params: wrap-content width
        // and 36dp converted to pixels for the height.
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(context, 36.0))
        val barrageContent = view.findViewById<TextView>(R.id.tv_barrage_content)
        val userName = barrageBean.userName
        val amount = barrageBean.amount
        // Which of the two text forms is used depends on whether amount contains a resolved
        // string. Both forms end with amount.
        val barrageContentStr = if (amount.contains(StringResolver.resolve("", ""))) {
            userName + StringResolver.resolve("", "") + amount
        } else {
            StringResolver.resolve("", "") + userName + StringResolver.resolve("", "") + amount
        }
        if (barrageBean.isMine) {
            // highlightKeywords colors userName and amount within the text, using the color string
            // from resources.
            barrageContent.text = TextFormatter.highlightKeywords(barrageContentStr, context.getString(R.string.barrage_highlight_color), userName, amount)
        } else {
            barrageContent.text = TextFormatter.highlightKeywords(barrageContentStr, context.getString(R.string.barrage_highlight_color), userName, amount)
        }
        val userHead = view.findViewById<ShapeImageView>(R.id.img_barrage_head)
        // The head image is loaded with all disk variants cached and no fade-in, then cropped to a
        // circle. The default head drawable shows both while loading and on failure.
        Glide.with(context).load(barrageBean.headPictureId).diskCacheStrategy(
            DiskCacheStrategy.ALL).dontAnimate().placeholder(R.drawable.wx_default_head_view).error(R.drawable.wx_default_head_view).transform(
            CircleCropTransform()
        ).into(userHead)
        return view
    }

    /**
     * Builds 50 entries and starts the barrage. The name array needs at least 100 items because
     * the second half reads userNames[99]; fewer would throw ArrayIndexOutOfBoundsException.
     */
    private fun initBarrageView() {
        val barrageBeans: MutableList<BarrageViewBean> = ArrayList()
        barrageBeans.clear()
        val userNames = context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val barrageAmounts: MutableList<String> = ArrayList()
        // Shuffling changes which names land in each half of the array.
        userNames.shuffle()
        // The amount at index i - 1 is built from i, so index 0 uses 1 and index 99 uses 100.
        // Amounts are not shuffled, so entries keep ascending amounts.
        for (i in 1..100) {
            barrageAmounts.add(StringResolver.resolve("", "") + i + StringResolver.resolve("", ""))
        }
        val arraysDatas = listOf(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "")
        )
        val iconNumList = ArrayList<String>()
        // Takes 100 random picks from the nine resolved strings, so repeats are possible.
        for (i in 1..100) {
            iconNumList.add("${arraysDatas.random()}")
        }
        iconNumList.shuffle()
        // 随机取前50条或后50条用户名
        var bo = System.currentTimeMillis() % 2 == 0L
        // bo is true when the current millisecond count is even. If true, entries use names, icons
        // and amounts at indexes 0..49. If false, names and amounts come from 50..99 but icons
        // from 0..49, since i - 51 maps i = 51 to 0.
        if (bo) {
            for (i in 1..50) {
                barrageBeans.add(
                    BarrageViewBean(
                        userNames[i - 1],
                        iconNumList[i - 1],
                        barrageAmounts[i - 1]
                    )
                )
            }
        } else {
            for (i in 51..100) {
                barrageBeans.add(
                    BarrageViewBean(
                        userNames[i - 1],
                        iconNumList[i - 51],
                        barrageAmounts[i - 1]
                    )
                )
            }
        }
        // BarrageView calls this factory for each item. The cast assumes every item is a
        // BarrageViewBean, and context!! assumes a non-null context.
        mBarrageView?.setData(
            barrageBeans
        ) { context, `object`, position -> getBarrageItem(context!!, `object` as BarrageViewBean, position) }
        // All settings are applied before start. The minimum and maximum interval are both 2000.
        mBarrageView?.setDisplayLines(3)
        //弹幕间间隔时间
        mBarrageView?.setMinIntervalTime(2000)
        mBarrageView?.setMaxIntervalTime(2000)
        mBarrageView?.setAnimationTime(6000)
        mBarrageView?.start()
    }

    /**
     * requestWindowFeature must come before setContentView, or Android throws. initView has to run
     * after setContentView so that findViewById can find the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wx_login)
        initAttr()
        initView()

        LogUtils.i(TAG, StringResolver.resolve("", "") + VideoApp.instance.mRtaType)
        // The PAG view can only appear when isRooted() is true. rtaType 1 or 2 loads a PAG asset
        // and plays it. Any other rtaType, and every non-rooted device, shows the barrage instead.
        if (DeviceUtil.isRooted()) {
            // A tap on the animation runs the second login button's click handler.
            mPagView?.setOnClickListener{
                mFlAlipayLoginBtn?.callOnClick()
            }

            if (VideoApp.instance.rtaType == 1) {
                mPagView?.visibility = View.VISIBLE

                mPagView?.composition = PAGFile.Load(VideoApp.instance.assets, StringResolver.resolve("", ""))
                // With a repeat count of 1 the file plays once, and onAnimationEnd follows that
                // single pass.
                mPagView?.setRepeatCount(1)
                mPagView?.play()
            } else if (VideoApp.instance.rtaType == 2) {
                mPagView?.visibility = View.VISIBLE

                mPagView?.composition = PAGFile.Load(VideoApp.instance.assets, StringResolver.resolve("", ""))
                mPagView?.setRepeatCount(1)
                mPagView?.play()
            } else {
                mBulletScreenLayout?.visibility = View.VISIBLE
                initBarrageView()
            }

            // The listener is added in every rooted case, even when no composition was loaded.
            mPagView?.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView?) {

                }

                // Replaces the animation with the static image. For an rtaType other than 1 or 2,
                // the view is made visible with no image set here.
                override fun onAnimationEnd(pagView: PAGView?) {
                    mPagView?.visibility = View.GONE
                    mIvAmount?.visibility = View.VISIBLE
                    if (VideoApp.instance.rtaType == 1) {
                        mIvAmount?.setImageResource(R.drawable.pag_amount_tag01)
                    } else if (VideoApp.instance.rtaType == 2) {
                        mIvAmount?.setImageResource(R.drawable.pag_amount_tag02)
                    }
                }

                override fun onAnimationCancel(pagView: PAGView?) {

                }

                override fun onAnimationRepeat(pagView: PAGView?) {

                }

                override fun onAnimationUpdate(pagView: PAGView?) {

                }
            })
        } else {
            mBulletScreenLayout?.visibility = View.VISIBLE
            initBarrageView()
        }
    }

    private fun initView() {
        val mWxLoginLayout = findViewById<ShapeRelativeLayout>(R.id.rl_wx_login_btn)
        mIvAmount = findViewById(R.id.iv_amount)
        mPagView = findViewById(R.id.pag_view)
        mBulletScreenLayout = findViewById(R.id.fl_bullet_screen)
        mBarrageView = findViewById(R.id.barrage_view)
        val closeView = findViewById<ImageView>(R.id.iv_close)
        // Reports the close event and plays sound 4. dismiss also resets homePress.
        setOnclickNoRepeat(closeView) {
            AnalyticsUtil.reportEvent(StringConstants.LOGIN_DIALOG_CLOSE)
            SoundPlayer.play(4)
            dismiss()
        }
        mFlAlipayLoginBtn = findViewById(R.id.fl_alipay_login_btn)
        // On rooted devices each button's visibility comes from an integer read from MmkvStore. If
        // it is above zero, the button appears after that many seconds with a scale-in animation;
        // for example, 3 gives a 3000 ms delay. If it is zero or less, the first button is hidden
        // while the second shows at once. Non-rooted devices hide the first button and show the
        // second.
        if (DeviceUtil.isRooted()) {
            if (MmkvStore.getInt(StringResolver.resolve("", "")) > 0) {
                RxTimer.delay(MmkvStore.getInt(StringResolver.resolve("", "")) * 1000.toLong())
                    .subscribe {
                        mWxLoginLayout!!.visibility = View.VISIBLE
                        // Scales from nothing to full size over 500 ms, pivoting on half the
                        // view's width and height as read when the timer fires.
                        val scaleAnimation = ScaleAnimation(
                            0f, 1f, 0f, 1f, (mWxLoginLayout!!.width / 2).toFloat(), (mWxLoginLayout!!.height / 2).toFloat()
                        )
                        scaleAnimation.duration = 500
                        mWxLoginLayout!!.startAnimation(scaleAnimation)
                    }
            } else {
                mWxLoginLayout!!.visibility = View.GONE

            }
            if (MmkvStore.getInt(StringResolver.resolve("", "")) <= 0) {
                mFlAlipayLoginBtn?.visibility = View.VISIBLE
            } else {
                RxTimer.delay(MmkvStore.getInt(StringResolver.resolve("", "")) * 1000.toLong())
                    .subscribe {
                        mFlAlipayLoginBtn?.let {
                            it.visibility = View.VISIBLE
                            val scaleAnimation = ScaleAnimation(
                                0f,
                                1f,
                                0f,
                                1f,
                                (it.width / 2).toFloat(),
                                (it.height / 2).toFloat()
                            )
                            scaleAnimation.duration = 500
                            it.startAnimation(scaleAnimation)
                        }
                    }
            }

        } else {
            mWxLoginLayout!!.visibility = View.GONE
            mFlAlipayLoginBtn?.visibility = View.VISIBLE
        }

        // A single checkbox view is shared by the checkbox click and both permission listeners, so
        // every toggle updates the same image.
        val checkView: ImageView = findViewById(R.id.img_login)

        // Double taps are guarded twice: by setOnclickNoRepeat and by isCalledTooSoon(500).
        setOnclickNoRepeat(mWxLoginLayout) {
            if (DateUtil.isCalledTooSoon(500)) return@setOnclickNoRepeat
            AnalyticsUtil.reportEvent(StringConstants.LOGIN_WECHAT_CLICK)
            // If the package named by the resolved string is not installed, only a toast is shown
            // and no sound plays. Otherwise sound 4 plays, whether the callback or the permission
            // dialog follows.
            if (AppUtils.isAppInstalled(StringResolver.resolve("", ""))) {
                //添加权限拦截
                if (hasChecked) {
                    mCallBack.wechatLogin()
                } else {
                    LoginPermissionDialog(
                        mActivity, WechatCheckCallback(
                            this, checkView
                        )
                    ).show()
                }
                SoundPlayer.play(4)
            } else {
                ToastUtils.showShort(R.string.not_install_wechat_tips)
            }
        }

        // Same flow as the first button, but it ends in alipayLogin or AlipayCheckCallback.
        setOnclickNoRepeat(mFlAlipayLoginBtn) {
            if (DateUtil.isCalledTooSoon(500)) return@setOnclickNoRepeat
            AnalyticsUtil.reportEvent(StringConstants.LOGIN_ALIPAY_CLICK)
            if (AppUtils.isAppInstalled(StringResolver.resolve("", ""))) {
                //添加权限拦截
                if (hasChecked) {
                    mCallBack.alipayLogin()
                } else {
                    LoginPermissionDialog(
                        mActivity, AlipayCheckCallback(
                            this, checkView
                        )
                    ).show()
                }
                SoundPlayer.play(4)
            } else {
                ToastUtils.showShort(R.string.not_install_alipay_tips)
            }
        }

        // A tap on the checkbox itself toggles hasChecked directly, with no dialog.
        setOnclickNoRepeat(checkView) {
            changeCheck(checkView)
            SoundPlayer.play(4)
        }

        val mCheckAgreeCopy = findViewById<TextView>(R.id.tv_check_agree_copy)
        // LinkMovementMethod is needed for the ClickableSpan taps to register. The transparent
        // highlight removes the tap background.
        mCheckAgreeCopy?.movementMethod = LinkMovementMethod.getInstance()
        mCheckAgreeCopy?.highlightColor = Color.TRANSPARENT
        // setClickSpan applies to the most recent append, so of the four resolved pieces the
        // second and fourth are clickable.
        val spanText = SpanUtils().append(StringResolver.resolve("", ""))
            .append(StringResolver.resolve("", ""))
            .setClickSpan(object : ClickableSpan() {
                // super is not called, so the link gets theme_color1 but not the default
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.theme_color1)
                }

                override fun onClick(widget: View) {
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                    SoundPlayer.play(4)
                    // Opens AgreementActivity from the host activity with two extras. The two
                    // spans differ only in the resolved extra values they pass.
                    val intent = Intent(mActivity, AgreementActivity::class.java)
                    intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                    intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                    mActivity.startActivity(intent)
                }
            }).append(StringResolver.resolve("", "")).append(StringResolver.resolve("", ""))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.theme_color1)
                }

                override fun onClick(widget: View) {
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                    SoundPlayer.play(4)
                    val intent = Intent(mActivity, AgreementActivity::class.java)
                    intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                    intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                    mActivity.startActivity(intent)
                }
            }).create()

        mCheckAgreeCopy?.text = spanText
    }

    init {
        // Runs at construction, before onCreate. A context that is not an Activity throws
        // ClassCastException here.
        mActivity = context as Activity
    }

    /**
     * Back presses reach super either way. With setCancelable(false) from initAttr, the default
     * handling does not cancel the dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        // If super.show throws, for example a BadTokenException when the host window is gone, the
        // exception is only logged. The show event and homePress are then left unchanged.
        try {
            super.show()
            AnalyticsUtil.reportEvent(StringConstants.LOGIN_DIALOG_SHOW)
            VideoApp.instance.homePress = HomePress.login_dialog
        } catch (e: Exception) {
            LogUtils.i(TAG, StringResolver.resolve("", "") + e)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // homePress is reset to splash on every dismissal, including the close button's.
        VideoApp.instance.homePress = HomePress.splash
    }
}
