package com.peltenia.video.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peltenia.video.databinding.DialogShareStyleBinding
import com.peltenia.video.state.AppState

/**
 * Ways to share a result: a picture result (certificate, ID card) as Word (1) or picture (5);
 * a text result as Word (1), text in a file (2), .txt (3) or plain text (4).
 */
class ShareStyleDialog(private val mode: Int = 0, private val callback: (Int) -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShareStyleBinding.inflate(inflater, container, false)
        val isPicture = AppState.FeatureSwitch.isImageType(mode)
        binding.sharePicLayout.visibility = if (isPicture) View.VISIBLE else View.GONE
        binding.shareDocLayout.visibility = if (isPicture) View.GONE else View.VISIBLE
        binding.closeIcon.setOnClickListener { dismiss() }
        val choices = listOf(
            binding.sharePicWordText to 1, binding.sharePicText to 5, binding.shareWordSortText to 1,
            binding.shareWordNoText to 2, binding.shareTxtText to 3, binding.shareCharText to 4
        )
        for ((view, position) in choices) {
            view.setOnClickListener {
                dismiss()
                callback(position)
            }
        }
        return binding.root
    }
}
