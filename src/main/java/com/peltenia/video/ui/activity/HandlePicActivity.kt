/*
 * Chooses between an upload screen and an edit screen for pictures from an integer feature extra,
 * then puts the chosen fragment into frag_content.
 */
package com.peltenia.video.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.state.AppState
import com.peltenia.video.databinding.ActivityHandlePicBinding
import com.peltenia.video.ui.fragment.EditPictureFragment
import com.peltenia.video.ui.fragment.UploadPictureFragment
import com.peltenia.video.viewmodel.state.HandlePicViewModel

class HandlePicActivity : BaseActivity1<HandlePicViewModel, ActivityHandlePicBinding>() {

    /**
     * The viewModels delegate creates this instance lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel: HandlePicViewModel by viewModels()

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // When the extra is absent, the feature defaults to 14, which then goes through
        // isUploadMode like any passed value.
        val feature: Int = intent.getIntExtra(StringResolver.resolve("", ""), 14)
        if (AppState.FeatureSwitch.isUploadMode(feature)) {
            // replace removes any fragment already in the container. commitAllowingStateLoss lets
            // the change go through even after state is saved, but the change can then be lost if
            // the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frag_content, UploadPictureFragment())
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frag_content, EditPictureFragment())
                .commitAllowingStateLoss()
        }

    }

    override fun createObserver() {
    }
}
