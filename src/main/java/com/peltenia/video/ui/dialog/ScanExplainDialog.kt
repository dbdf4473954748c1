/*
 * Shows a scan explanation dialog whose content depends on an integer type stored in the fragment
 * arguments. onCreateDialog makes the window transparent, full-width and centered. onCreateView
 * inflates the binding and makes the close and start buttons dismiss. Then AppState.isScanType
 * picks one of two branches: play a looping PAG animation with the type group hidden, or show the
 * group with an icon and title chosen for the type.
 */
package com.peltenia.video.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.state.AppState
import com.peltenia.video.databinding.DialogScanExplainBinding
import org.libpag.PAGFile

class ScanExplainDialog() : DialogFragment() {
    /**
     * The type goes into arguments rather than a field, because the system recreates fragments
     * through the no-argument constructor and restores only the arguments.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Evaluates to 0 when there are no arguments or no "type" key, which is the case with the
     * no-argument constructor.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0
    /**
     * Assigned in onCreateView; playPagAnimation and bindScanType read it, so they must run only
     * after inflation.
     */
    private lateinit var binding: DialogScanExplainBinding

    private fun playPagAnimation() {
        val assetManager = StringResolver.resolve("", "")
        val file = PAGFile.Load(requireContext().assets, assetManager)

        binding.pagView.composition = (file)
        binding.pagView.setRepeatCount(-1)
        binding.pagView.play()
    }

    private fun bindScanType() {
        // Codes 101, 102, 103, 104 and 109 each set their own icon and title. Any other value gets
        // the scan_type_scan_bank icon, the same one as 104, with its own title.
        when (type) {
            101 -> {
                binding.typePicIcon.setImageResource(R.drawable.scan_type_scan_id)
                binding.typeTitleText.text = StringResolver.resolve("", "")
            }
            102 -> {
                binding.typeTitleText.text = StringResolver.resolve("", "")
                binding.typePicIcon.setImageResource(R.drawable.scan_type_scan_home)
            }
            103 -> {
                binding.typePicIcon.setImageResource(R.drawable.scan_type_scan_biziness)
                binding.typeTitleText.text = StringResolver.resolve("", "")
            }
            104 -> {
                binding.typePicIcon.setImageResource(R.drawable.scan_type_scan_bank)
                binding.typeTitleText.text = StringResolver.resolve("", "")
            }
            109 -> {
                binding.typePicIcon.setImageResource(R.drawable.scan_type_scan_drive)
                binding.typeTitleText.text = StringResolver.resolve("", "")
            }
            else -> {
                binding.typeTitleText.text = StringResolver.resolve("", "")
                binding.typePicIcon.setImageResource(R.drawable.scan_type_scan_bank)
            }
        }
    }

    /**
     * The transparent background lets the layout draw its own shape, and the window fills the
     * width while its height wraps the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScanExplainBinding.inflate(inflater, container, false)
        binding.closeIcon.setOnClickListener { this.dismiss() }
        binding.startButton.setOnClickListener { this.dismiss() }

        // Types that AppState.isScanType rejects get the animation, so bindScanType runs only for
        // accepted types.
        if (!AppState.isScanType(type)) {
            playPagAnimation()
            binding.typeGroup.visibility = View.GONE
        } else {
            binding.typeGroup.visibility = View.VISIBLE
            bindScanType()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
