/*
 * Shows a centered, full-width dialog with a close icon and a share button, using the same
 * transparent window setup as the watermark dialog. The close icon only dismisses. The share
 * button dismisses and then runs the supplied callback, which takes no arguments, so any data it
 * needs must come from the caller.
 */
package com.peltenia.video.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peltenia.video.databinding.DialogExportWordBinding

/**
 * With the default no-op callback, tapping share only closes the dialog.
 */
class ShareExportWordDialog(private val callback: () -> Unit = {}) : DialogFragment() {
    private lateinit var binding: DialogExportWordBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogExportWordBinding.inflate(inflater, container, false)
        binding.run {
            ivClose.setOnClickListener { dismiss() }
            tvShare.setOnClickListener {
                // The dialog is dismissed before the callback runs, which is the reverse of the
                // watermark dialog's confirm order.
                dismiss()
                callback()
            }
        }
        return binding.root
    }
}
