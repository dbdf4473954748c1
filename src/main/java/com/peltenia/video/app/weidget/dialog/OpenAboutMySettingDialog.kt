/*
 * Full-screen dialog that takes typed input and reports through ResultCallback whether its MD5
 * hash matches a value from StringResolver. onCreate must request the window feature first, then
 * set the layout, then apply window attributes and wire the button, because the view lookups need
 * the inflated layout.
 */
package com.peltenia.video.app.weidget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.elvetor.ad.utils.MD5Util
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.ui.widget.dialog.BaseDialog
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenAboutMySettingDialog(context: Context, callback: ResultCallback) : BaseDialog(context, R.style.BaseDialog) {


    public interface ResultCallback{
        fun onResult(result: Boolean)
    }

    //点击确认后回调输入校验结果
    var callback: ResultCallback = callback


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {

        val window = window
        //设置输入法显示模式
        window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN //adjustPan:界面平移以显示输入框
        )
        //设置全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.setCancelable(true) //按返回键可关闭
        this.setCanceledOnTouchOutside(true) //点击空白可关闭
        val lp = window.attributes //获得对话框的属性
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度,占满屏幕宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT //设置高度
        window.attributes = lp
        // The layout flags are added only on API 22 and above.
        if (Build.VERSION.SDK_INT > 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
    private fun initViewAndData() {
        val editText = findViewById<EditText>(R.id.edit_number)
        // 设置按钮点击事件
        setOnclickNoRepeat(findViewById<Button>(R.id.btn_true)) {
            val inputString = editText.text.toString()
            // Only an exact hash match reports true. Empty input is hashed like any other text.
            if(MD5Util.getMD5(inputString) == StringResolver.resolve("", "")){
                callback.onResult(true)
            }else{
                callback.onResult(false)
            }
            // The dialog closes after reporting either result.
            dismiss()
        }


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android requires window features to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_open_about_my_setting)
        initAttr()
        // This runs after setContentView so that findViewById can locate the input field and the
        // button.
        initViewAndData()

    }
}
