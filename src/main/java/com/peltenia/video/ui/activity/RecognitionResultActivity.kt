/*
 * Shows a recognized document passed in through the launching intent, either as an image loaded
 * into the picture view or as text, and offers ways to share it. The share button opens a style
 * dialog, whose choice of 1 to 5 opens a second dialog, whose choice picks the action: share the
 * stored file after a permission grant, write the text to a file and share that, share plain text,
 * or share the displayed bitmap. Files written for sharing are cached on the view model so later
 * shares reuse them. initView must run first because it sets document and imageType.
 */
package com.peltenia.video.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.state.AppState
import com.peltenia.video.data.model.bean.MyDocumentBean
import com.peltenia.video.databinding.FragmentRecognitionResultBinding
import com.peltenia.video.ui.dialog.ShareStyleDialog
import com.peltenia.video.ui.dialog.ShareWeChatDialog
import com.peltenia.video.utils.WeChatShare
import com.peltenia.video.viewmodel.state.HandlePicViewModel
import external.permission.core.OnPermissionCallback
import external.permission.core.PermissionRequester
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecognitionResultActivity : BaseActivity1<HandlePicViewModel, FragmentRecognitionResultBinding>() {

    /**
     * Stays 0 until initView copies it from the document; it decides both the display mode and
     * what the style dialog receives.
     */
    private var imageType = 0

    internal var document:MyDocumentBean? = null

    companion object {
        private val TAG = StringResolver.resolve("", "")
    }

    /**
     * Holds pickedFile and cropFile, the cached share files that shareFile reads and writes.
     */
    val activityViewModel by viewModels<HandlePicViewModel>()

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        mViewBind.tvRight.visibility = View.GONE
        // A missing extra leaves document null, which makes the activity finish below.
        document = intent.getParcelableExtra<MyDocumentBean>(StringResolver.resolve("", ""))
        YLog.i(TAG, StringResolver.resolve("", "") + document)
        document?.apply {
            YLog.i(TAG, StringResolver.resolve("", "") + text + " ")
        }
        if (document != null) {
            imageType = document!!.imageType
            // Only one of ivPic or tvContent is filled, so in text mode this method puts nothing
            // into ivPic.
            if (AppState.FeatureSwitch.isImageType(imageType)){
                Glide.with(this@RecognitionResultActivity)
                    .load(document!!.picPath)
                    .into(mViewBind.ivPic)
            }else{
                mViewBind.tvContent.text = document!!.text
            }
            mViewBind.ivLeft.visibility = View.GONE
            mViewBind.ivRight.visibility = View.GONE
        } else {
            // finish does not return from initView, so the click listeners below are still
            // attached.
            finish()
        }

        mViewBind.ivBack.setOnClickListener(::onBackClicked)
        mViewBind.tvFinish.setOnClickListener(::onCloseClicked)
        mViewBind.tvShare.setOnClickListener(::onShareClicked)
    }

    override fun createObserver() {}

    private fun onBackClicked(view: View) = finish()

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onShareClicked(view: View) {
        showShareStyleDialog()
    }

    /**
     * Returns null when ivPic has no drawable, for example in text mode or before Glide has
     * finished loading.
     */
    private fun getImageBitmap(): Bitmap? {
        val origin = mViewBind.ivPic.drawable
        return origin?.toBitmap()
    }

    /**
     * thenDo runs only when the permission is granted; on denial one of two toasts is shown,
     * chosen by whether the denial is permanent.
     */
    private fun requestPermissionThen(thenDo:() -> Unit) {
        PermissionRequester.with(this)
            .permission(StringResolver.resolve("", ""))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    thenDo.invoke()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    when (never) {
                        true -> ToastUtils.showShort(StringResolver.resolve("", ""))
                        else -> ToastUtils.showShort(
                            StringResolver.resolve("", "")
                        )
                    }
                }
            })
    }

    /**
     * isTxt selects both the suffix and the cache slot, pickedFile for true and cropFile for
     * false. Example: the first call with isTxt false writes a file and stores it in cropFile; a
     * second call finds cropFile set and shares it at once, ignoring the new content.
     */
    private fun shareFile(content: String?, isTxt: Boolean) {
        val suffix = if (isTxt) StringResolver.resolve("", "") else StringResolver.resolve("", "")

        // Reuse the file written by an earlier share, if any
        val sharedFile = if (isTxt) activityViewModel.pickedFile else activityViewModel.cropFile
        if (sharedFile != null) {
            WeChatShare().shareFile(this, sharedFile)
            return
        }

        lifecycleScope.launch {
            // The write runs off the main thread and yields an empty string on failure, which the
            // check below turns into sharing nothing.
            val filePath = withContext(Dispatchers.IO) {
                val filePath = StringBuilder().run {
                    append(PathUtils.getExternalAppPicturesPath())
                    // The name is fixed apart from the suffix, so every write of the same kind
                    // lands on the same path.
                    append(StringResolver.resolve("", ""))
                    append(suffix)
                    toString()
                }
                FileUtils.createOrExistsFile(filePath)
                if (FileIOUtils.writeFileFromString(filePath, content)) {
                    filePath
                } else {
                    ""
                }
            }
            if (!TextUtils.isEmpty(filePath)) {
                val pickedOrCropFile = FileUtils.getFileByPath(filePath)
                if (isTxt) {
                    activityViewModel.pickedFile = pickedOrCropFile
                } else {
                    activityViewModel.cropFile = pickedOrCropFile
                }
                WeChatShare().shareFile(this@RecognitionResultActivity, pickedOrCropFile)
            }
        }
    }

    private fun showShareStyleDialog() {
        // Choices 1 to 5 are passed on unchanged as the share type; any other value does nothing.
        ShareStyleDialog(imageType
        ) { which ->
            when (which) {
                1 -> showShareToWechatDialog(1)
                2 -> showShareToWechatDialog(2)
                3 -> showShareToWechatDialog(3)
                4 -> showShareToWechatDialog(4)
                5 -> showShareToWechatDialog(5)
            }
        }.show(supportFragmentManager, StringResolver.resolve("", ""))
    }

    private fun showShareToWechatDialog(type:Int) {
        ShareWeChatDialog(type) { which ->
            when (which) {
                // Shares the file at the document's fileAbsPath, but only after the permission is
                // granted.
                1 -> requestPermissionThen {
                    document?.apply {
                        val sharedFile = File(document!!.fileAbsPath)
                        WeChatShare().shareFile(this@RecognitionResultActivity, sharedFile)
                    }
                }
                // Choices 2 and 3 do nothing when the document or its text is null.
                2 -> document?.text?.let {
                    shareFile(it, false)
                }
                3 -> document?.text?.let {
                    shareFile(it, true)
                }
                4 -> WeChatShare().shareText(this@RecognitionResultActivity, document?.text)
                // The bitmap may be null, as getImageBitmap explains.
                5 -> WeChatShare().shareImage(this@RecognitionResultActivity, getImageBitmap())
            }
        }.show(supportFragmentManager, StringResolver.resolve("", ""))
    }
}
