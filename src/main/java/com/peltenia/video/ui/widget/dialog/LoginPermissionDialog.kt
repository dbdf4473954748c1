/*
 * Shows a full-screen, non-cancelable dialog with a confirm button, a close icon and two links
 * that open AgreementActivity. Each path is reported: show() sends key behavior 22, confirm sends
 * 23 and close sends 24, and confirm and close also send an analytics event. Only confirm calls
 * onBack.onBack() before dismissing; close dismisses without it. onCreate must set the content
 * view before the view lookups and window setup that follow, and the context passed in has to be
 * an Activity.
 */
package com.peltenia.video.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.ui.activity.AgreementActivity
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class LoginPermissionDialog(
    context: Context, val onBack: PermissionListener
) :
    BaseDialog(context, R.style.BaseDialog) {

    private val reports: MutableMap<String, String> = HashMap()
    private val mActivity: Activity

    private val requestUserInfoModel: RequestUserInfoModel = RequestUserInfoModel()

    /**
     * The cast throws ClassCastException at construction if the context is not an Activity;
     * mActivity is later used to start AgreementActivity.
     */
    init {
        mActivity = context as Activity
    }


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With both flags off, neither the back key nor a tap outside closes the dialog, so within
        // this class only the close icon and confirm dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val mWindowAttributes = window!!.attributes
        mWindowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        mWindowAttributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = mWindowAttributes

    }


    private fun initViewAndData() {

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val ivCancel = findViewById<ImageView>(R.id.iv_close)
        val tvPrivacyPolicy = findViewById<TextView>(R.id.tv_privacy_policy)
        val tvUserAgreement = findViewById<TextView>(R.id.tv_user_agreement)

        


        setOnclickNoRepeat(ivCancel) {
            requestUserInfoModel.reportKeyBehavior(24)
            AnalyticsUtil.reportEvent(StringResolver.resolve(""))
            dismiss()
        }

        setOnclickNoRepeat(tvPrivacyPolicy) {
            LogUtils.i(StringResolver.resolve(""), StringResolver.resolve(""))
            SoundPlayer.play(4)
            // Both links build an intent to AgreementActivity with two extras and start it from
            // the host Activity while the dialog stays open.
            val intent = Intent(mActivity, AgreementActivity::class.java)
            intent.putExtra(StringResolver.resolve(""), StringResolver.resolve(""))
            intent.putExtra(StringResolver.resolve(""), StringResolver.resolve(""))
            mActivity.startActivity(intent)
        }

        setOnclickNoRepeat(tvUserAgreement) {
            SoundPlayer.play(4)
            val intent = Intent(mActivity, AgreementActivity::class.java)
            intent.putExtra(StringResolver.resolve(""), StringResolver.resolve(""))
            intent.putExtra(StringResolver.resolve(""), StringResolver.resolve(""))
            mActivity.startActivity(intent)
        }

        setOnclickNoRepeat(tvConfirm) {
            // The listener runs before dismiss(), so the callback fires while the dialog is still
            // showing.
            requestUserInfoModel.reportKeyBehavior(23)
            SoundPlayer.play(4)
            AnalyticsUtil.reportEvent(StringResolver.resolve(""))
            onBack.onBack()
            dismiss()
        }

    }


    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 功能描述: 沉浸状态栏
     */
    private fun smoothScreen() {
//兼容模式
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)) {
            // Runs only above LOLLIPOP, that is API 22 and up; it pads the content view's top by a
            // dimension looked up by name at runtime and lets the window lay out beyond the screen
            // insets.
            val view = findViewById<View>(android.R.id.content)
            val viewGroup = view as ViewGroup
            val resourceId = context.resources.getIdentifier(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve("")
            )
            val statusBarHeight: Int = context.resources.getDimensionPixelSize(resourceId)
            viewGroup.setPadding(0, statusBarHeight, 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_permission)
        // initAttr and initViewAndData both need the window and views that exist only after
        // setContentView, so this order must hold.
        initAttr()
        initViewAndData()
        smoothScreen()
        AnalyticsUtil.reportEvent(StringResolver.resolve(""))
    }


    override fun show() {
        // Reported before super.show(), so it goes out on every show call, including the first
        // one, which triggers onCreate.
        requestUserInfoModel.reportKeyBehavior(22)
        super.show()
    }

    interface PermissionListener {
        fun onBack()
    }
}
