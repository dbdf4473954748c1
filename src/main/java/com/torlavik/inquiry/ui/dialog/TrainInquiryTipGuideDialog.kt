/*
 * A full-screen, transparent, non-cancelable dialog shows a guide image that "breathes" while the
 * dialog is visible. The animation starts in onViewCreated and stops in onDestroyView. Two
 * clickable views each report to an optional Listener and then dismiss the dialog. Call
 * setListener before showing the dialog, because clicks read the listener only at the moment they
 * happen.
 */
package com.torlavik.inquiry.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.peltenia.video.databinding.DialogTrainInquiryTipGuideBinding
import com.peltenia.video.ui.fragment.BaseDFragment
import com.peltenia.video.utils.ViewAnimationHelper
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainInquiryTipGuideDialog : BaseDFragment() {
    private lateinit var binding: DialogTrainInquiryTipGuideBinding
    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Zero padding plus MATCH_PARENT on both axes makes the window fill the screen, and the
        // transparent background leaves only the layout's own content visible. Because the dialog
        // is not cancelable, back presses and outside touches do nothing, so the two buttons are
        // the only way to close it.
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCancelable(false)
        }
        binding = DialogTrainInquiryTipGuideBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the breath animation started in onViewCreated so it does not keep running on a
        // view that is being torn down.
        ViewAnimationHelper.stopAnimation(binding.ivGuide)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewAnimationHelper.startBreathAnimation(binding.ivGuide)
        binding.apply {
            setOnclickNoRepeat(
                binding.llButton,
                binding.ivClose,
            ) {
                // The listener is told before the dismiss, and a null listener just dismisses.
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state.
                if (it == ivClose) {
                    listener?.onClose()
                    dismissAllowingStateLoss()
                } else if (it == llButton) {
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }
            }
        }

    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setListener(listener: Listener): TrainInquiryTipGuideDialog {
        this.listener = listener
        return this
    }

    fun getListener(): Listener? = listener

    interface Listener {
        fun onConfirm()
        fun onClose()
    }

    companion object
}
