/*
 * Shows a full-screen success dialog that ignores back presses and outside touches. onCreate sets
 * the layout and then runs initAttr and initView. Both the confirm row and the close icon only
 * dismiss it, and nothing is reported back to the activity.
 */
package com.peltenia.video.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.hjq.shape.layout.ShapeLinearLayout
import com.yjr.hcgtpdgj.R
import com.peltenia.video.ui.widget.dialog.BaseDialog
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenVipSuccessDialog constructor(
    activity: Activity
) : BaseDialog(activity, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With cancelling disabled, the two click handlers in initView are the only exits shown
        // here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    private fun initView() {
        val btnConfirm = findViewById<ShapeLinearLayout>(R.id.btn_true)
        val ivClose = findViewById<ImageView>(R.id.dialog_close)

        // The confirm row and the close icon do the same thing; neither records which control was
        // used.
        setOnclickNoRepeat(btnConfirm) {
        	dismiss()
        }
        
        setOnclickNoRepeat(ivClose) {
        	dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_vip_success)
        initAttr()
        initView()
    }

}
