/*
 * Shows the unlock prompt and reports how it ended: the "now" button closes it and calls back 0,
 * and the close icon closes it and calls back 1.
 */
package com.peltenia.video.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peltenia.video.databinding.DialogVipLockBinding

/** Asks a user without free tries to unlock the feature: 0 = open VIP now, 1 = closed. */
class UnlockVipDialog(private val closable: Boolean = true, private val callback: (Int) -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With closable false, back presses and outside taps cannot dismiss the dialog, so the
        // user must use one of the two buttons. When closable is true, such a dismissal fires no
        // callback at all.
        isCancelable = closable
        val binding = DialogVipLockBinding.inflate(inflater, container, false)
        binding.tvNow.setOnClickListener {
            dismiss()
            callback(0)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
            callback(1)
        }
        return binding.root
    }
}
