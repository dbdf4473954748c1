/*
 * Shows one or two pictures named in the host activity's intent, sends them to the activity-scoped
 * HandlePicViewModel for processing, and reacts to what it reports. initView picks a display
 * branch from the intent's function type, then calls handleUploadingPic, whose callback snapshots
 * clTwoPic and passes that bitmap to handleIdCard. createObserver turns the view model's messages,
 * result list and status codes into one of four outcomes: a result fragment in frag_content, a VIP
 * dialog, a looping animation, or a toast followed by closing the activity. Because the view model
 * is shared, the bitmap stored here is also what the fallback branch displays.
 */
package com.peltenia.video.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.state.AppState.FeatureSwitch
import com.peltenia.video.databinding.FragmentUploadPicBinding
import com.peltenia.video.ui.activity.VipDescActivity
import com.peltenia.video.ui.dialog.UnlockVipDialog
import com.peltenia.video.ui.widget.RotateBitmap
import com.peltenia.video.utils.BitmapHelper
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import com.peltenia.video.viewmodel.state.HandlePicViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile

class UploadPictureFragment : BaseFragment1<ComplaintViewModel, FragmentUploadPicBinding>() {

    /**
     * Scoped to the host activity, so bitmap, resultList and the events outlive this fragment and
     * are shared with others in the same activity.
     */
    private val handlePicViewModel: HandlePicViewModel by activityViewModels()

    companion object {
        private val TAG = StringResolver.decode("", "")
    }

    override fun createObserver() {
        super.createObserver()

        // Any message closes the whole activity after a one-second toast.
        handlePicViewModel.messageEvent.observeInFragment(this) { message ->
            toastThenCloseCurrentPage(message)
        }

        // An empty list still replaces this page with a result fragment, given an empty string,
        // and also shows a toast.
        handlePicViewModel.resultList.observe(viewLifecycleOwner) { resultList ->
            if (resultList.isNotEmpty()) {
                // Each result goes on its own line, so ["a", "b"] becomes "a\nb".
                showRecognitionResult(resultList.joinToString("\n"))
            } else {
                showRecognitionResult("")
                ToastUtils.showShort(StringResolver.decode("", ""))
            }
        }
        // Codes 1 and 6 both open the VIP dialog, 2 and 5 both toast and close, 3 shows an empty
        // result, 4 starts the animation; any other value is ignored.
        handlePicViewModel.statusEvent.observeInFragment(this) { status ->
            when (status) {
                1 -> showUnlockVipDialog()
                2 -> toastThenCloseCurrentPage(StringResolver.decode("", ""))
                3 -> showRecognitionResult("")
                4 -> playLoadingAnimation()
                5 -> toastThenCloseCurrentPage(StringResolver.decode("", ""))
                6 -> showUnlockVipDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is missing; the value selects the branch below and is also
        // passed to handleUploadingPic.
        val functionType =
            requireActivity().intent.getIntExtra(StringResolver.decode("", ""), 0)
        mViewBind?.ivBack?.setOnClickListener {
            finishActivity()
        }
        when {
            FeatureSwitch.isTwoPictureType(functionType) -> {// 一次获取两张图片
                // URIs come from a string-array extra, or else from the URIs of the intent's clip
                // data items.
                val pictures = requireActivity().intent.getStringArrayExtra(StringResolver.decode("", ""))
                    ?: requireActivity().intent.clipData?.let { c -> Array(c.itemCount) { c.getItemAt(it).uri.toString() } }
                pictures?.get(0)?.let {
                    // Glide gets the raw URI, so each image is turned by its EXIF angle through
                    // RotateBitmap before it reaches the view.
                    val angle = BitmapHelper.getExifRotation(requireActivity(), Uri.parse(it))
                    mViewBind?.ivPicTop?.let { img ->
                        Glide.with(this).asBitmap().load(it).transform(RotateBitmap(angle)).into(img)
                    }
                }
                pictures?.get(1)?.let {
                    val angle = BitmapHelper.getExifRotation(requireActivity(), Uri.parse(it))
                    mViewBind?.ivPicBottom?.let { img ->
                        Glide.with(this).asBitmap().load(it).transform(RotateBitmap(angle)).into(img)
                    }
                }
            }
            FeatureSwitch.isSinglePictureType(functionType) -> {
                // The URI comes from a string extra, or else from the intent's data string.
                val bitmapUri = (requireActivity().intent.getStringExtra(StringResolver.decode("", "")) ?: requireActivity().intent.dataString)
                    ?.let { uri -> Uri.parse(uri) }
                val bitmap = bitmapUri?.let {
                    // This decode applies no EXIF rotation, so the bitmap stored in the view model
                    // may be oriented differently from the rotated preview shown below; it is null
                    // when there is no URI.
                    BitmapFactory.decodeStream(
                        requireActivity().contentResolver.openInputStream(it)
                    )
                }
                handlePicViewModel.bitmap = bitmap
                bitmapUri?.let {
                    val angle = BitmapHelper.getExifRotation(requireActivity(), bitmapUri)
                    mViewBind?.ivPic?.let { img ->
                        Glide.with(this).asBitmap().load(bitmapUri).transform(RotateBitmap(angle))
                            .into(img)
                    }
                }
            }
            else -> {
                // Any other function type shows whatever bitmap the shared view model already
                // holds.
                mViewBind?.ivPic?.let { img ->
                    Glide.with(this).load(handlePicViewModel.bitmap).into(img)
                }
            }
        }

        handlePicViewModel.handleUploadingPic(functionType) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs on the view's lifecycle scope, so the 200 ms wait and the snapshot are
                // cancelled if the view is destroyed first.
                delay(200)
                val bitmap: Bitmap =
                    ImageUtils.view2Bitmap(mViewBind?.clTwoPic)
                handlePicViewModel.handleIdCard(bitmap)
            }
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    @SuppressLint("CommitTransaction")
    private fun showRecognitionResult(resultStr: String) {
        // The result is saved before this fragment is replaced in frag_content.
        handlePicViewModel.saveResult(resultStr)
        val fragment = RecognitionResultFragment.createWithArgs(resultStr)
        parentFragmentManager.beginTransaction().replace(R.id.frag_content, fragment)
            .commit()
    }

    private fun playLoadingAnimation() {
        // 加载 PAG 文件
        val pagFile =
            PAGFile.Load(requireContext().assets, StringResolver.decode("", ""))
        // 将加载的 PAG 文件设置给 PAGView
        mViewBind?.pagView?.setComposition(pagFile)
        // 循环播放
        mViewBind?.pagView?.setRepeatCount(-1)
        // 开始播放动画
        mViewBind?.pagView?.play()
    }

    private fun showUnlockVipDialog() {
        // Status 0 opens VipDescActivity and then closes this activity, 1 only closes it, and any
        // other status leaves the page open.
        val dialog = UnlockVipDialog(
            false
        ) { status ->
            when (status) {
                0 -> {
                    ActivityUtils.startActivity(VipDescActivity::class.java)
                    finishActivity()
                }
                1 -> {
                    finishActivity()
                }
            }
        }

        dialog.show(childFragmentManager, StringResolver.decode("", ""))
    }

    private fun toastThenCloseCurrentPage(msg: String) {
        ToastUtils.showShort(msg)
        // The activity is finished one second later, after the toast is cancelled; if the view is
        // destroyed first, the coroutine is cancelled and the activity is not finished.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            ToastUtils.cancel()
            finishActivity()
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
