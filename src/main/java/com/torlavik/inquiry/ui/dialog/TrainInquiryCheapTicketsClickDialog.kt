/*
 * Shows a full-screen dialog fragment with a transparent background, holding a result layout and
 * one confirm button. The caller sets a ConfirmListener through the chainable setListener.
 * Pressing llButton calls onConfirm and then closes the dialog with dismissAllowingStateLoss.
 * Because the dialog is made non-cancelable, the back key does not close it.
 */
package com.torlavik.inquiry.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltenia.video.databinding.DialogTrainInquiryCheapTicketsClickResultBinding
import com.peltenia.video.ui.fragment.BaseDFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainInquiryCheapTicketsClickDialog : BaseDFragment() {
    private lateinit var binding: DialogTrainInquiryCheapTicketsClickResultBinding
    private var listener: ConfirmListener? = null

    companion object

    fun getListener(): ConfirmListener? {
        return listener
    }

    /**
     * Returns this so the call can be chained, for example
     * TrainInquiryCheapTicketsClickDialog().setListener(l).
     */
    fun setListener(listener: ConfirmListener): TrainInquiryCheapTicketsClickDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is adjusted only when a dialog exists. Its padding is cleared and its size
        // set to MATCH_PARENT so the content reaches the screen edges, and the transparent
        // background leaves only the layout's own drawing visible.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.decorView.setPadding(0, 0, 0, 0)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCancelable(false)
        }

        // binding is lateinit and assigned here, so onViewCreated can use it. Reading it before
        // onCreateView throws UninitializedPropertyAccessException.
        binding = DialogTrainInquiryCheapTicketsClickResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setOnclickNoRepeat filters out rapid repeated taps, so a quick double press doesn't fire
        // onConfirm twice.
        setOnclickNoRepeat(binding.llButton) {
            when (it) {
                binding.llButton -> {
                    // The listener runs before the dialog closes. With no listener set, the dialog
                    // still closes. dismissAllowingStateLoss also works after the host's state has
                    // been saved.
                    getListener()?.onConfirm()
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    interface ConfirmListener {
        fun onConfirm()
    }

}
