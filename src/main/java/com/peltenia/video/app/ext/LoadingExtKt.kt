/*
 * Shows and dismisses one loading dialog held in a single file-level field, for either an activity
 * or a fragment host. The first show call builds a MaterialDialog with a custom layout, sets its
 * tip text and tints its spinner. Later calls only show that dialog again, so the tip text from
 * the first call stays until the dialog is dismissed. Dismissing through either helper, or through
 * the dialog itself, clears the field, so the next show builds a fresh dialog.
 */
package com.peltenia.video.app.ext

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.yjr.hcgtpdgj.R
import com.peltenia.video.app.util.ThemeColors

/**
 * Holds null whenever no dialog exists. Activity and fragment callers share it, so at most one
 * loading dialog exists at a time.
 */
private var progressDialog: MaterialDialog?=null

fun showActivityLoading(activity: AppCompatActivity, tips: String) = activity.showProgressDialog(tips)

fun showFragmentLoading(fragment: Fragment, tips: String) = fragment.showFragmentProgressDialog(tips)

/**
 * A null activity is ignored.
 */
fun dismissCustomView(activity: Activity?) = activity?.let { dismissActivityLoading(it) }

fun dismissActivityLoading(activity: Activity){
    progressDialog?.apply {
        dismiss()
    }
    // Clearing the field after dismissing makes the next show call build a new dialog.
    progressDialog=null
}

fun dismissFragmentLoading(fragment: Fragment){
    progressDialog?.apply {
        dismiss()
    }
    progressDialog=null
}

fun AppCompatActivity.showProgressDialog(tips: String){
    // Nothing is shown while the activity is finishing.
    if (!isFinishing) {
        if (progressDialog == null) {
            // The identity check in onDismiss stops a late dismiss of an old dialog from clearing
            // a newer one.
            progressDialog =
                MaterialDialog(this).cancelable(true).cancelOnTouchOutside(false)
                    .cornerRadius(12f)
                    .customView(
                        viewRes = R.layout.layout_custom_progress_dialog_view
                    )
                    .lifecycleOwner(this)
                    .onDismiss { if (progressDialog === it) progressDialog = null }
            // The tip text and tint are applied only when the dialog is first built.
            progressDialog?.run {
                val view = getCustomView()
                view?.run {
                    findViewById<TextView>(R.id.loading_tips).text = tips
                    findViewById<ProgressBar>(R.id.progressBar).run {
                        indeterminateTintList = ThemeColors.getSingleTintList(activity = this@showProgressDialog)
                    }
                }
            }
        }
        progressDialog?.show()
    }
}

fun Fragment.showFragmentProgressDialog(tips: String){
    // Does nothing when the fragment has no host activity.
    activity?.run host@{
        if (!isFinishing){
            if (progressDialog==null){
                // The dialog is built on the host activity but tied to the fragment's lifecycle
                // through lifecycleOwner.
                progressDialog = MaterialDialog(this).cancelable(true).cancelOnTouchOutside(false)
                    .cornerRadius(12f)
                    .customView(viewRes = R.layout.layout_custom_progress_dialog_view)
                    .lifecycleOwner(this@showFragmentProgressDialog)
                    .onDismiss { if (progressDialog === it) progressDialog = null }
                progressDialog?.run {
                    var view = getCustomView()
                    view?.run {
                        findViewById<TextView>(R.id.loading_tips).text = tips
                        findViewById<ProgressBar>(R.id.progressBar).run {
                            // The tint is taken from the host activity, labelled host, not from
                            // the fragment.
                            indeterminateTintList = ThemeColors.getSingleTintList(activity=this@host)
                        }
                    }
                }
            }

            progressDialog?.show()

        }
    }
}
