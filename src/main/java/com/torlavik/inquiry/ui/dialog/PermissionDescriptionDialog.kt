/*
 * Shows a full-screen dialog that lists permission descriptions. onCreate sets the layout and then
 * applies the window settings in initAttr. After that it fills the RecyclerView with a
 * PermissionDescriptionAdapter built from typeList. The companion defines two integer type codes,
 * which match typeList's element type.
 */
package com.torlavik.inquiry.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torlavik.inquiry.ui.adapter.PermissionDescriptionAdapter
import com.yjr.hcgtpdgj.R
import com.peltenia.video.ui.widget.dialog.BaseDialog

class PermissionDescriptionDialog(
    val activity: Context, val typeList: ArrayList<Int>) : BaseDialog(activity,R.style.BaseDialog) {
    companion object {
        const val TAG = "PermissionDescriptionDialog---"
        const val PERMISSION_TYPE_LOCATE = 1
        const val PERMISSION_TYPE_RECORD_AUDIO = 2
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window: Window? = window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // The attributes are edited and then assigned back, because changes to the returned
        // LayoutParams take effect on the window only once they are set again.
        val layoutParams = window?.attributes
        layoutParams?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        // Above API 21, the layout may also extend into the screen areas held by the system bars.
        if (Build.VERSION.SDK_INT > 21) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests made
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_permission_description)
        initAttr()
        // A failure while wiring the adapter is printed rather than crashing, which leaves the
        // list empty.
        try {
            var rv = findViewById<RecyclerView>(R.id.rv)
            var adapter = PermissionDescriptionAdapter(typeList)
            rv.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }
}
