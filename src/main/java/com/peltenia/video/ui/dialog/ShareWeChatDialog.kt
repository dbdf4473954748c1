/*
 * Shows a one-button confirmation dialog: its share button closes the dialog and hands the share
 * type it was built with back to the callback unchanged, while the close icon only dismisses and
 * never calls back.
 */
package com.peltenia.video.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peltenia.video.databinding.DialogShareWechatBinding

/** Confirms sharing to WeChat in the chosen way (1 Word file, 2 text as file, 3 .txt, 4 text, 5 picture). */
class ShareWeChatDialog(private val shareType: Int = 0, private val callback: (Int) -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShareWechatBinding.inflate(inflater, container, false)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.shareWechatText.setOnClickListener {
            dismiss()
            // The value passed is shareType exactly as constructed, so a dialog built with the
            // default argument reports 0 to its caller.
            callback(shareType)
        }
        return binding.root
    }
}
