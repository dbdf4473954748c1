/*
 * Shows a full-screen log-off confirmation dialog that back presses and outside touches cannot
 * close. onCreate sets the layout and then runs initAttr, initView and smoothScreen in that order.
 * initAttr sizes the window, initView fills the text and wires both buttons, and smoothScreen pads
 * the content below the status bar. Confirming asks RequestLoginViewModel for a log-off result. A
 * true result wipes MmkvStore and CredentialCache and then starts TipsLogOffActivity in a new
 * task.
 */
package com.peltenia.video.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ToastUtils
import com.hjq.shape.view.ShapeTextView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.app.util.CredentialCache
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.ui.activity.TipsLogOffActivity
import com.peltenia.video.ui.widget.dialog.BaseDialog
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class AccountLogOffDialog constructor(context: Context) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * Created on the first accepted log-off tap and kept, so later taps call logOff on the same
     * instance.
     */
    private var requestLoginViewModel: RequestLoginViewModel? = null

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With back press and outside touches ignored, the cancel button's dismiss is the way this
        // code closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    private fun initView() {
        val tvCancel = findViewById<ShapeTextView>(R.id.tv_cancel)
        val tvLogoff = findViewById<TextView>(R.id.tv_logoff)


        val tvContent = findViewById<TextView>(R.id.tv_content)


        val content = StringResolver.resolve("", "")
        val key = StringResolver.resolve("", "")
        // The resolved key is used as a regular expression over the resolved content, and each
        // match gets the color passed here.
        tvContent.text = matcherTitle(content, key, -1099959)


        tvCancel.setOnClickListener {
            SoundPlayer.play(4)
            dismiss()
        }

        tvLogoff.setOnClickListener {
            // When DateUtil.isCalledTooSoon(1000) reports true, the tap is dropped before any
            // sound, toast or request.
            if (DateUtil.isCalledTooSoon(1000)) {
                return@setOnClickListener
            }

            SoundPlayer.play(4)
            ToastUtils.showShort(StringResolver.resolve("", ""))
            if (requestLoginViewModel == null) requestLoginViewModel = RequestLoginViewModel()
            // observeForever needs no lifecycle owner, which this dialog does not supply; the
            // result is read as a Boolean.
            requestLoginViewModel?.logOff()?.observeForever { res ->
                if (res) {
                    // Local storage is cleared before cached credentials, and then the tips screen
                    // opens. An exception in any step is caught by runCatching, and the remaining
                    // steps are skipped.
                    runCatching {
                        MmkvStore.clearAll()
                        CredentialCache.clearCache()
                        val intent = Intent(VideoApp.instance.applicationContext, TipsLogOffActivity::class.java)
                        // NEW_TASK is required because the activity is started from the
                        // application context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        VideoApp.instance.applicationContext.startActivity(intent)
                    }
                } else {
                    ToastUtils.showShort(StringResolver.resolve("", ""))
                }
            }
        }
    }

    private fun smoothScreen() {
        //全屏沉浸式
        if (Build.VERSION.SDK_INT > 21) {
            // Only on API levels above 21, the content root gets top padding equal to
            // status_bar_height. This keeps it below the status bar once the layout flags let the
            // window extend under it.
            val window = this.findViewById<View>(android.R.id.content) as ViewGroup
            val resourceId: Int = R.dimen.status_bar_height
            val topPadding = context.resources.getDimensionPixelSize(resourceId)
            window.setPadding(0, topPadding, 0, 0)
            this.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            this.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which finds its views by id.
        setContentView(R.layout.dialog_login_off)
        initAttr()
        initView()
        smoothScreen()
    }

    /**
     * Compiles keyword as a regex and adds a color span over every match in titleStr. For example,
     * content "abcab" with keyword "ab" gets spans at 0–2 and 3–5. A null or empty keyword, or any
     * exception while matching, returns the text without spans.
     */
    fun matcherTitle(
        titleStr: CharSequence?,
        keyword: String?,
        @ColorInt color: Int
    ): SpannableString {
        //创建一个 SpannableString对象
        val sp = SpannableString(titleStr)
        if (!TextUtils.isEmpty(keyword)) {
            try {
                val p: Pattern = Pattern.compile(keyword)
                val m: Matcher = p.matcher(sp)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    sp.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: java.lang.Exception) {
            }
        }
        return sp
    }
}
