/*
 * Shows a full-screen, non-cancelable dialog with a looping PAG animation and two buttons.
 * onCreate sets the layout and then runs initAttr and initView. Each button dismisses the dialog
 * and then hands control back through a constructor callback: confirm calls onClickBtn and close
 * calls onClose. What happens next is left to the caller.
 */
package com.peltenia.video.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.hjq.shape.view.ShapeTextView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.ui.widget.dialog.BaseDialog
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGView

class FirstNewUserDialog constructor(
    activity: Activity,
    // 关闭弹窗
    private val onClose: () -> Unit,
    // 点击按钮
    private val onClickBtn: () -> Unit
) : BaseDialog(activity, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back press and outside touches do nothing, so the caller hears from this dialog only
        // through onClickBtn or onClose.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    private fun initView() {
        val btnConfirm = findViewById<ShapeTextView>(R.id.btn_true)
        val closeBtn = findViewById<ImageView>(R.id.dialog_close)
        // The animation file is loaded from the app's assets using the resolved path.
        val file = PAGFile.Load(context.assets, StringResolver.resolve("", ""))
        var pagView1 = findViewById<PAGView>(R.id.pagview_1)
        pagView1.composition = (file)
        pagView1.setRepeatCount(-1)
        pagView1.play()

        // dismiss runs before the callback, so whatever the callback opens appears after this
        // dialog has started closing.
        setOnclickNoRepeat(btnConfirm) {
            this.dismiss()
            onClickBtn.invoke()
        }
        setOnclickNoRepeat(closeBtn) {
            this.dismiss()
            onClose.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_new_user)
        initAttr()
        initView()
    }

}
