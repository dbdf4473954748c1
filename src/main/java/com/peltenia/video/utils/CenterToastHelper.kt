/*
 * Shows a centred toast whose layout depends on a numeric type code, using the plain message for
 * types 1 and 2 and the spannable message for types 3 to 8.
 */
package com.peltenia.video.utils

import android.text.SpannableString
import android.view.Gravity
import common.ui.toast.ToastHelper
import com.yjr.hcgtpdgj.R

object CenterToastHelper {

    fun showCenterToast(message: String?, messageSpannable: SpannableString?, type: Int) {
        // Gravity is set before the type check, so it changes even for a type outside 1 to 8,
        // where no layout is set and nothing is shown.
        ToastHelper.setGravity(Gravity.CENTER)
        when (type) {
            1 -> {
                ToastHelper.setView(R.layout.custom_center_toast_task_award)
                ToastHelper.show(message)
            }

            2 -> {
                ToastHelper.setView(R.layout.custom_center_toast_video_double)
                ToastHelper.show(message)
            }

            3,5,6 -> {
                ToastHelper.setView(R.layout.custom_center_toast_video_withdraw)
                ToastHelper.show(messageSpannable)
            }

            4,7,8 -> {
                ToastHelper.setView(R.layout.custom_center_toast_more_withdraw)
                ToastHelper.show(messageSpannable)
            }
        }
    }
}
