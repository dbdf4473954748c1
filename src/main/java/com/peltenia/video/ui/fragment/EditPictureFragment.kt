/*
 * The working bitmap is held in the activity-scoped HandlePicViewModel, not in this fragment. So
 * it is decoded at most once while that view model lives, it outlasts this fragment's view, and
 * each turn replaces it there.
 */
package com.peltenia.video.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ImageUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.databinding.FragmentEditPicBinding
import com.peltenia.video.utils.BitmapHelper
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import com.peltenia.video.viewmodel.state.HandlePicViewModel

/** Shows the picked picture upright, lets the user turn it, then hands it to UploadPictureFragment for recognition. */
class EditPictureFragment : BaseFragment1<ComplaintViewModel, FragmentEditPicBinding>() {

    private val handlePicViewModel: HandlePicViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        val uri = requireActivity().intent.data
        // Decoding happens only when no bitmap is held yet and the activity has a data Uri;
        // otherwise the held bitmap, possibly already turned, is shown again.
        if (handlePicViewModel.bitmap == null && uri != null) {
            val picked = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            val angle = BitmapHelper.getExifRotation(requireContext(), uri)
            // The EXIF angle turns the pixels upright, and an angle of 0 keeps the bitmap as
            // decoded. A stream that can't be opened or decoded leaves the bitmap null, so turn
            // then does nothing.
            handlePicViewModel.bitmap = picked?.let { if (angle == 0) it else ImageUtils.rotate(it, angle, 0f, 0f) }
        }
        mViewBind?.ivPic?.setImageBitmap(handlePicViewModel.bitmap)
        mViewBind?.ivBack?.setOnClickListener { requireActivity().finish() }
        mViewBind?.ivTurnLeft?.setOnClickListener { turn(-90) }
        mViewBind?.ivTurnRight?.setOnClickListener { turn(90) }
        mViewBind?.tvNextStep?.setOnClickListener {
            parentFragmentManager.beginTransaction().replace(R.id.frag_content, UploadPictureFragment()).commit()
        }
    }

    private fun turn(degrees: Int) {
        val bitmap = handlePicViewModel.bitmap ?: return
        // Each press stores the turned copy, so four presses to the right bring the picture back
        // to where it started.
        handlePicViewModel.bitmap = ImageUtils.rotate(bitmap, degrees, 0f, 0f)
        mViewBind?.ivPic?.setImageBitmap(handlePicViewModel.bitmap)
    }
}
