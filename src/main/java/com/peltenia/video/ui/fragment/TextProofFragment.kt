/*
 * Shows a picture and an editable text taken from the HandlePicViewModel shared with the hosting
 * activity, and saves the edited text back to it when the fragment stops. initView fills the image
 * and text field, then wires a system back handler and the back icon, both of which pop the parent
 * back stack.
 */
package com.peltenia.video.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.databinding.FragmentTextProofBinding
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import com.peltenia.video.viewmodel.state.HandlePicViewModel

class TextProofFragment :
    BaseFragment1<ComplaintViewModel, FragmentTextProofBinding>() {
    /**
     * Scoped to the activity, so sibling fragments there get this same instance; it is created on
     * first access.
     */
    private val viewModelLazy = activityViewModels<HandlePicViewModel>()

    private fun registerBackCallback() {
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        // Tying the callback to this fragment's lifecycle means it only intercepts back presses
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private fun getHandlePicViewModel() = viewModelLazy.value
    override fun createObserver() {
        super.createObserver()
    }

    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerBackCallback()
        val text = getHandlePicViewModel().selectedPath.value
        mViewBind?.ivPic?.setImageBitmap(getHandlePicViewModel().bitmap)
        mViewBind?.etContent?.setText(text)

        mViewBind?.ivBack?.setOnClickListener {
            navigateBack()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * onStop comes before onDestroyView, so the binding is normally still present here; if it is
     * null, nothing is saved.
     */
    override fun onStop() {
        super.onStop()
        val text = mViewBind?.etContent?.text
        text?.toString()?.let { getHandlePicViewModel().saveText(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
