/*
 * Shows a full-screen dialog that the user cannot cancel. It offers three choices: close it,
 * continue, or clear stored data and quit the app. onCreate sets the layout first and then runs
 * initAttr, initView and smoothScreen in that order. Window setup has to happen after the layout
 * is set, and the view lookups in initView only work once the layout is in place. Only the
 * continue button calls the OnBackListener, which is passed in through the constructor.
 */
package com.peltenia.video.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.hjq.shape.view.ShapeTextView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.CredentialCache
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.ui.widget.dialog.BaseDialog

class UserLoginOutDialog(context: Context,private val onBack: OnBackListener)
    : BaseDialog(context, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView looks up views from this layout, so the layout has to be set before that call.
        setContentView(R.layout.dialog_login_out)

        initAttr()
        initView()
        smoothScreen()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // With cancelling turned off, the Back key and taps outside do nothing, so the buttons
            // in initView are the only way to leave the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val params = it.attributes
            // MATCH_PARENT on both sides, together with FLAG_FULLSCREEN above, makes the dialog
            // cover the whole screen.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    private fun initView() {
        val imgClose = findViewById<ImageView>(R.id.img_close)
        val tvContinueAnswer = findViewById<ShapeTextView>(R.id.tv_continue_answer)
        var tvExitApp = findViewById<TextView>(R.id.tv_exit_app)
        tvExitApp.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)

        // Close only dismisses the dialog and does not notify the listener.
        imgClose.setOnClickListener {
            SoundPlayer.play(4)
            dismiss()
        }

        tvContinueAnswer.setOnClickListener {
            // The listener is told before the dialog dismisses itself.
            onBack?.onContinue()
            SoundPlayer.play(4)
            dismiss()
        }

        tvExitApp.setOnClickListener {
            try {
                // Clears MmkvStore and CredentialCache before the process exits.
                MmkvStore.clearAll()
                CredentialCache.clearCache()
                SoundPlayer.play(4)
            } catch (e: Throwable) {
                // ignored; the app is closed below regardless
            }

            AppUtils.exitApp()
        }
    }

    /**
     * 平滑屏幕
     */
    private fun smoothScreen() {
        // Runs only on API levels above LOLLIPOP, which means API 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status bar. The top padding
            // of status_bar_height keeps the content below that area.
            val contentView = findViewById<View>(Window.ID_ANDROID_CONTENT)
            (contentView as ViewGroup).setPadding(
                0,
                context.resources.getDimensionPixelSize(R.dimen.status_bar_height),
                0,
                0
            )
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }


    /**
     * Implemented by the caller, which is notified only when the continue button is tapped.
     */
    interface OnBackListener {
        fun onContinue()
    }
}
