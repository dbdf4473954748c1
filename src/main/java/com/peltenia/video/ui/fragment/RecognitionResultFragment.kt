/*
 * Shows the outcome of a text recognition or a picture edit, choosing its layout from a share mode
 * read from the host activity's intent. Display state lives in the activity-scoped
 * HandlePicViewModel. Observers in createObserver swap a looping PAG animation with the bottom
 * panel, fill the text view, and react to success, error and status events. In picture modes the
 * left button adds a rotated text watermark and the right button finishes with RESULT_OK;
 * otherwise they copy the text or request a permission and then start recognition. The share
 * dialogs chain into a WeChat dialog that sends the document, a written text file, plain text or a
 * snapshot bitmap.
 */
package com.peltenia.video.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.yjr.hcgtpdgj.R
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.state.AppState.FeatureSwitch
import com.peltenia.video.data.model.bean.WaterParam
import com.peltenia.video.databinding.FragmentRecognitionResultBinding
import com.peltenia.video.ui.activity.PicturePreviewActivity
import com.peltenia.video.ui.activity.VipDescActivity
import com.peltenia.video.ui.dialog.ScanSetWaterDialog
import com.peltenia.video.ui.dialog.ShareExportWordDialog
import com.peltenia.video.ui.dialog.ShareStyleDialog
import com.peltenia.video.ui.dialog.ShareWeChatDialog
import com.peltenia.video.ui.dialog.UnlockVipDialog
import com.peltenia.video.utils.WeChatShare
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import com.peltenia.video.viewmodel.state.HandlePicViewModel
import external.permission.core.OnPermissionCallback
import external.permission.core.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RecognitionResultFragment : BaseFragment1<ComplaintViewModel, FragmentRecognitionResultBinding>() {

    /**
     * 分享模式,结果页根据不同模式展示不同页面
     */
    private var shareMode = 0
    /**
     * Scoped to the host activity, so the selected text, bitmap and cached files (documentFile,
     * pickedFile, cropFile) are shared with anything else using the activity's view model and live
     * as long as the activity.
     */
    private val handlePicViewModel: HandlePicViewModel by activityViewModels()

    /**
     * The LiveData observers use viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with a new view.
     */
    override fun createObserver() {
        getPicViewModel().selectedPath.observe(viewLifecycleOwner) { text ->
            text?.let {
                mViewBind?.tvContent?.text = it
            }
        }
        // loading true starts the looping animation and hides the bottom panel; false stops it and
        // shows the panel again, so every load should end with a false.
        getPicViewModel().loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                playLoadingAnimation()
            } else {
                showEmptyState()
            }
        }
        // Only a true success opens the export dialog, which leads into the WeChat dialog with
        // type 1 (document sharing).
        getPicViewModel().successEvent.observeInFragment(this) { b ->
            if (b) {
                showExportWordDialog()
            }
        }
        getPicViewModel().errorEvent.observeInFragment(this) {
            ToastUtils.showShort(it)
        }
        // Status codes 1 and 6 both open the paid-feature dialog, 2 shows a toast and closes the
        // activity after a second, and 5 only shows a toast; any other code is ignored.
        getPicViewModel().statusEvent.observeInFragment(this) { code ->
            when (code) {
                1 -> showUnlockVipDialog()
                2 -> toastThenCloseCurrentPage(StringResolver.resolve("", ""))
                5 -> ToastUtils.showShort(StringResolver.resolve("", ""))
                6 -> showUnlockVipDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The mode comes from the activity intent, not from this fragment's arguments, and falls
        // back to 0 when the extra is missing.
        shareMode = requireActivity().intent
            .getIntExtra(StringResolver.resolve("", ""), 0)
        val picUrls = requireActivity().intent
            .getStringArrayExtra(StringResolver.resolve("", ""))
        val isPic = FeatureSwitch.isPic(shareMode)
        val isPicTwo = FeatureSwitch.isPicTwo(shareMode)
        // The isPicTwo check comes first, so that mode always takes its two images from the view
        // model's base64 pair, even when picture URLs were also passed in; tvRight visibility is
        // left unchanged in that branch.
        if (isPicTwo) {
            val pair = getPicViewModel().getIdCardNames()
            Glide.with(this)
                .load(EncodeUtils.base64Decode(pair?.first))
                .into(mViewBind!!.ivPicTop)
            Glide.with(this)
                .load(EncodeUtils.base64Decode(pair?.second))
                .into(mViewBind!!.ivPicBottom)

        } else if (isPic) {
            //传递进来多个图片时，前两张分别展示为前后对比图
            if (!picUrls.isNullOrEmpty() && picUrls.size > 1) {
                Glide.with(this).load(picUrls[0]).into(mViewBind!!.ivPicTop)
                Glide.with(this).load(picUrls[1]).into(mViewBind!!.ivPicBottom)
            } else {
                mViewBind?.ivPic?.let {
                    Glide.with(this).load(getPicViewModel().bitmap).into(it)
                }
            }
            mViewBind?.tvRight?.visibility = View.GONE
        } else {
            mViewBind?.tvRight?.visibility = View.VISIBLE
        }

        // This second check sets the controls separately from the image loading above, so the
        // button icons and click actions below depend only on isPic, not on isPicTwo.
        if (isPic) {
            mViewBind?.ivPic?.visibility = View.VISIBLE
            mViewBind?.tvLoading?.visibility = View.GONE
            mViewBind?.tvDesc?.visibility = View.GONE
            mViewBind?.ivLeft?.setImageResource(R.drawable.scan_ic_add_water)
            mViewBind?.ivRight?.setImageResource(R.drawable.scan_ic_redo_this)
        } else {
            mViewBind?.ivPic?.visibility = View.GONE
            mViewBind?.tvDesc?.visibility = View.VISIBLE
            mViewBind?.tvLoading?.visibility = View.VISIBLE
            mViewBind?.ivLeft?.setImageResource(R.drawable.scan_ic_copy)
            mViewBind?.ivRight?.setImageResource(R.drawable.scan_ic_convert_word)
        }
        mViewBind?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }
        mViewBind?.ivLeft?.setOnClickListener {
            if (isPic) {
                showSetWaterParamDialog()
            } else {
                // Copies whatever the text view currently shows, which the selectedPath observer
                // keeps in step with the view model.
                val copyText = mViewBind?.tvContent?.text.toString()
                ClipboardUtils.copyText(copyText)
                ToastUtils.showShort(StringResolver.resolve("", ""))
            }
        }
        mViewBind?.ivRight?.setOnClickListener {
            if (isPic) {
                // In picture mode the right button hands control back to the caller with RESULT_OK
                // and sends no data back.
                closeWithResult()
            } else {
                //识别图片
                requestSavePermission()
            }
        }
        mViewBind?.tvRight?.setOnClickListener {
            showTextProofPage()
        }
        mViewBind?.tvFinish?.setOnClickListener {
            // Finishes this activity before starting the preview, so going back from the preview
            // does not return here.
            requireActivity().finish()
            ActivityUtils.startActivity(PicturePreviewActivity::class.java)
        }
        mViewBind?.tvShare?.setOnClickListener {
            showShareStyleDialog()
        }
    }

    //region view

    private fun showTextProofPage() {
        // Replaces the fragment inside frag_content and adds it to the back stack, so the back
        // button returns to this result page.
        val textProofFragment = TextProofFragment()
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.frag_content, textProofFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun closeWithResult() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * 分享文字文件
     */
    private fun shareFile(content: String, isTxtFile: Boolean) {
        val fileType = if (isTxtFile) StringResolver.resolve("", "") else StringResolver.resolve("", "")
        // Each kind of file is created once and cached in the view model; later shares send the
        // cached file and do not rewrite it.
        val sharedFile = if (isTxtFile) getPicViewModel().pickedFile
        else getPicViewModel().cropFile
        if (sharedFile != null) {
            WeChatShare().shareFile(requireActivity(), sharedFile)
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The write runs on the IO dispatcher, and an empty path marks a failed write, after
            // which nothing is cached or shared.
            val filePath = withContext(Dispatchers.IO) {
                // The file goes into the app's external pictures directory, and the extension
                // depends on isTxtFile, so text and non-text files do not overwrite each other.
                val path = PathUtils.getExternalAppPicturesPath() +
                    StringResolver.resolve("", "") + fileType
                FileUtils.createOrExistsFile(path)
                if (FileIOUtils.writeFileFromString(path, content)) path else ""
            }
            if (!TextUtils.isEmpty(filePath)) {
                val file = FileUtils.getFileByPath(filePath)
                if (isTxtFile) {
                    getPicViewModel().pickedFile = file
                } else {
                    getPicViewModel().cropFile = file
                }
                WeChatShare().shareFile(requireActivity(), file)
            }
        }
    }

    private fun showExportWordDialog() {
        ShareExportWordDialog {
            showShareToWechatDialog(1)
        }.show(parentFragmentManager, StringResolver.resolve("", ""))
    }

    /**
     * 播放loading动效
     */
    private fun playLoadingAnimation() {
        mViewBind?.pagView?.visibility = View.VISIBLE
        mViewBind?.bottomPanelLoading?.visibility = View.VISIBLE
        mViewBind?.bottomPanel?.visibility = View.GONE
        // The PAG file is loaded from assets again on every true loading event, and the view is
        // shown before playback starts.
        val pagFile: PAGFile =
            PAGFile.Load(requireContext().assets, StringResolver.resolve("", ""))
        mViewBind?.pagView?.setComposition(pagFile)
        mViewBind?.pagView?.setRepeatCount(-1)
        mViewBind?.pagView?.play()
    }

    /**
     * 如果isPic为true
     * 显示设置页面水印样式的页面
     */
    private fun showSetWaterParamDialog() {
        ScanSetWaterDialog {
            // A blank watermark text leaves the current watermark in place instead of clearing it.
            if (it.text.isBlank().not()) {
                val bitmap = createWatermarkBitmap(it)
                mViewBind?.watermark?.setWatermark(bitmap)
            }
        }.show(childFragmentManager, StringResolver.resolve("", ""))
    }

    /**
     * 分享样式页面
     */
    private fun showShareStyleDialog() {
        ShareStyleDialog(shareMode) { position ->
            when (position) {
                1 -> {
                    // If the document already exists it is shared straight away; otherwise
                    // recognition runs first, and its success event opens the same WeChat dialog
                    // with type 1.
                    getPicViewModel().documentFile?.let {
                        showShareToWechatDialog(1)
                    } ?: run {
                        requestSavePermission()
                    }
                }
                2 -> showShareToWechatDialog(2)
                3 -> showShareToWechatDialog(3)
                4 -> showShareToWechatDialog(4)
                5 -> showShareToWechatDialog(5)
            }
        }.show(parentFragmentManager, StringResolver.resolve("", ""))
    }

    /**
     * 分享到微信页面
     */
    private fun showShareToWechatDialog(wxType: Int) {
        ShareWeChatDialog(wxType) { position ->
            when (position) {
                // The five positions map to: the recognized document, a generated non-text file, a
                // generated text file, the raw text, and an image of the current screen.
                1 -> WeChatShare().shareFile(requireActivity(), getPicViewModel().documentFile)
                // Positions 2 and 3 do nothing when no text has been selected yet.
                2 -> getPicViewModel().selectedPath.value?.apply {
                    shareFile(this, false)
                }
                3 -> getPicViewModel().selectedPath.value?.apply {
                    shareFile(this, true)
                }
                4 -> WeChatShare().shareText(
                    requireActivity(),
                    getPicViewModel().selectedPath.value
                )
                5 -> {
                    WeChatShare().shareImage(requireActivity(), loadCurrentBitmap())
                }
            }
        }.show(parentFragmentManager, StringResolver.resolve("", ""))
    }

    /**
     * 功能扣费页面
     */
    private fun showUnlockVipDialog() {
        UnlockVipDialog {
            // Only position 0 opens the VIP description page; any other choice just closes the
            // dialog.
            if (it == 0) {
                ActivityUtils.startActivity(VipDescActivity::class.java)
            }
        }.show(childFragmentManager, StringResolver.resolve("", ""))
    }

    //endregion

    //region util

    private fun toastThenCloseCurrentPage(content: String) {
        ToastUtils.showShort(content)
        try {
            // The coroutine is tied to the view lifecycle, so if the view is destroyed within the
            // one-second delay, neither the toast cancel nor the finish runs.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                ToastUtils.cancel()
                closeActivity()
            }
        } catch (e: Exception) {
            YLog.e(TAG, StringResolver.resolve("", ""), e)
        }
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * 申请权限，授权后识别当前界面的图像
     */
    private fun requestSavePermission() {
        PermissionRequester.with(this)
            .permission(StringResolver.resolve("", ""))
            .request(object : OnPermissionCallback {
                // Recognition uses the same bitmap as image sharing: a render of the canvas view
                // in picture mode, or the view model's bitmap otherwise.
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    getPicViewModel().recognizeImage(
                        shareMode, loadCurrentBitmap()
                    )
                }

                // never set to true means the user chose not to be asked again, which gets its own
                // toast message.
                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    super.onDenied(permissions, never)
                    if (never) {
                        ToastUtils.showShort(StringResolver.resolve("", ""))
                    } else {
                        ToastUtils.showShort(StringResolver.resolve("", ""))
                    }
                }
            })
    }

    /**
     * Create watermark
     * 构建水印.
     *
     * @param waterParam - 水印参数
     * @return 构建好的水印
     */
    private fun createWatermarkBitmap(waterParam: WaterParam): Bitmap {
        val waterMark = waterParam.text
        // The size is in sp and is turned into pixels so the watermark scales with the user's font
        // settings.
        val textSize = SizeUtils.sp2px(waterParam.size)
        val textColor = waterParam.color //用作显示的的水印颜色
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.LEFT
        // Setting alpha after the colour replaces the colour's own alpha; for example an alpha of
        // 0.5 gives (255 * 0.5).toInt() = 127.
        val alphaSawTextColor = (255 * waterParam.alpha).toInt()
        textPaint.alpha = alphaSawTextColor

        // 测量文字内容的宽高
        val rectWidth = textPaint.measureText(waterMark)
        val fontMetrics = textPaint.fontMetrics
        // The height runs from the font's top to its bottom, so it covers ascenders and
        // descenders, not just the glyph box.
        val rectHeight = fontMetrics.bottom - fontMetrics.top
        // 以左下角为坐标原点的旋转角度 -45°换算成180°以内的角度
        val tempRotation = 315.0
        val radians = Math.toRadians(tempRotation)
        val ratio = 20
        // At 315 degrees both absolute values are about 0.7071, so the rotated text fits in a
        // square bitmap.
        val cosValue = abs(cos(radians)).toFloat()
        val sinValue = abs(sin(radians)).toFloat()
        // 原图宽高
        val width = (rectWidth * cosValue +
            rectHeight * sinValue).toInt() + ratio
        val height = (rectWidth * sinValue +
            rectHeight * cosValue).toInt() + ratio
        // ARGB_8888 keeps an alpha channel, so only the text is visible and the rest of the bitmap
        // stays transparent.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas(bitmap)
        // 清空画布
        newCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        newCanvas.save()
        // Rotating about the bitmap centre keeps the centred text inside the enlarged bitmap after
        // it is turned.
        newCanvas.rotate(
            tempRotation.toFloat(),
            width.toFloat() / 2,
            height.toFloat() / 2
        )
        // 设置画笔坐标原点为文字区域左下角，按照斜边画文字
        // 然后画笔坐标原点需要加上一个文字高度的偏移量，rectHeight的无旋转情况下高度，但是会有一个descent
        newCanvas.drawText(
            waterMark,
            (width - rectWidth) / 2,
            (height + rectHeight) / 2 - fontMetrics.bottom,
            textPaint
        )
        // 旋转与上面等效的还原点
        newCanvas.restore()
        return bitmap
    }

    /**
     * Every access to the shared view model in this fragment goes through this accessor.
     */
    private fun getPicViewModel(): HandlePicViewModel {
        return handlePicViewModel
    }

    /**
     * 获取当前界面的图像位图
     */
    private fun loadCurrentBitmap(): Bitmap? {
        // In picture mode the snapshot is a render of clCanvas as it is now, so it picks up what
        // that view draws at the moment of the call.
        return if (FeatureSwitch.isPic(shareMode))
            ConvertUtils.view2Bitmap(mViewBind?.clCanvas)
        else
            getPicViewModel().bitmap
    }

    /**
     * 停止loading动效，恢复底部面板
     */
    private fun showEmptyState() {
        // Stops playback before hiding the view, so the looping animation does not keep running
        // while it is invisible.
        mViewBind?.pagView?.stop()
        mViewBind?.pagView?.visibility = View.GONE
        mViewBind?.bottomPanelLoading?.visibility = View.GONE
        mViewBind?.bottomPanel?.visibility = View.VISIBLE
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        private val TAG = StringResolver.resolve("", "")
        private val ERROR_TAG = StringResolver.resolve("", "")

        /**
         * Stores the argument under a resolved key in the fragment's arguments; initView reads its
         * mode and URLs from the activity intent instead.
         */
        fun createWithArgs(argument: String): RecognitionResultFragment {
            val bundle = Bundle().apply {
                putString(StringResolver.resolve("", ""), argument)
            }
            return RecognitionResultFragment().apply {
                arguments = bundle
            }
        }
    }
}
