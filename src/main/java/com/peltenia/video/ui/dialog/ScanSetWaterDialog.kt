/*
 * Shows a centered, full-width dialog for setting up a text watermark. The user types text, taps
 * one of six color swatches, and drags two seek bars for size and opacity. Swatch taps go through
 * selectColor, which stores the color in a field and refreshes the check marks. The seek bars only
 * echo their progress into labels until confirm. On confirm, both seek bars are read, converted
 * into a size and an alpha, and packed with the text and color into a WaterParam that goes to the
 * callback before the dialog closes.
 */
package com.peltenia.video.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ColorUtils
import com.peltenia.video.StringResolver
import com.yjr.hcgtpdgj.R
import com.peltenia.video.data.model.bean.WaterParam
import com.peltenia.video.databinding.DialogAddWaterBinding

/**
 * The callback defaults to a no-op, so confirming without one still builds the WaterParam and
 * dismisses.
 */
class ScanSetWaterDialog(private val callback: (WaterParam) -> Unit = {}) : DialogFragment() {
    private lateinit var binding: DialogAddWaterBinding
    // Starts at the default swatch color, so confirming without tapping a swatch still sends the
    // same color that position 0 would set.
    private var color = ColorUtils.getColor(R.color.scan_water_default)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the platform dialog background so only the inflated layout is drawn inside the
        // full-width window.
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
        // The binding must be assigned before setupListeners runs, because that method
        // dereferences the lateinit field.
        binding = DialogAddWaterBinding.inflate(inflater, container, false)
        setupListeners()
        return binding.root
    }

    // Maps swatch index 0 to 5 onto a color, and any other index falls back to the default color.
    private fun selectColor(position: Int) {
        color = when (position) {
            0 -> ColorUtils.getColor(R.color.scan_water_default)
            1 -> Color.WHITE
            2 -> ColorUtils.getColor(R.color.scan_water_blue)
            3 -> ColorUtils.getColor(R.color.scan_water_yellow)
            4 -> ColorUtils.getColor(R.color.scan_water_red)
            5 -> ColorUtils.getColor(R.color.scan_water_green)
            else -> ColorUtils.getColor(R.color.scan_water_default)
        }
        // The check marks are refreshed after the color is stored, so both reflect the same index.
        updateVisibility(position)
    }

    private fun setupListeners() = binding.run {
        tvCancel.setOnClickListener { dismiss() }
        tvDefault.setOnClickListener { selectColor(0) }
        tvWhite.setOnClickListener { selectColor(1) }
        tvBlue.setOnClickListener { selectColor(2) }
        tvYellow.setOnClickListener { selectColor(3) }
        tvRed.setOnClickListener { selectColor(4) }
        tvGreen.setOnClickListener { selectColor(5) }
        // The size and alpha listeners only mirror progress into their labels, and confirm reads
        // the seek bars again directly.
        seekbarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("")
            override fun onProgressChanged(
                seek: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                binding.tvPercent.text = progress.toString()
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}
            override fun onStopTrackingTouch(seek: SeekBar?) {}
        })
        seekbarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("")
            override fun onProgressChanged(
                seek: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                binding.tvPercentAlpha.text = progress.toString()
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}
            override fun onStopTrackingTouch(seek: SeekBar?) {}
        })
        tvConfirm.setOnClickListener {
            callback(
                WaterParam(
                    text = binding.etWater.text.toString(),
                    color = color,
                    alpha = if (binding.seekbarAlpha.progress < 10) 0.1f else {
                        if (binding.seekbarAlpha.progress > 100) 1f else binding.seekbarAlpha.progress / 100f
                    },
                    size = progressToSize(binding.seekbarSize.progress)
                )
            )
            // Dismiss comes after the callback, so the callback runs while this dialog is still
            // showing.
            dismiss()
        }
    }

    // Below 10 this returns 10 and above 100 it returns 30. Otherwise it returns 10 + 20 *
    // progress / 100, so 50 gives 20 and 100 gives 30.
    private fun progressToSize(progress: Int): Float {
        val minSize = 10f
        val maxSize = 30f
        return if (progress < 10) minSize else {
            if (progress > 100) maxSize else minSize + (maxSize - minSize) * progress / 100f
        }
    }

    // Only the five non-default swatches have check marks, so position 0 or any unknown index
    // hides all of them.
    private fun updateVisibility(selectedPosition: Int) = binding.run {
        ivWhiteChecked.visibility = if (selectedPosition == 1) View.VISIBLE else View.GONE
        ivBlueChecked.visibility = if (selectedPosition == 2) View.VISIBLE else View.GONE
        ivYellowChecked.visibility = if (selectedPosition == 3) View.VISIBLE else View.GONE
        ivRedChecked.visibility = if (selectedPosition == 4) View.VISIBLE else View.GONE
        ivGreenChecked.visibility = if (selectedPosition == 5) View.VISIBLE else View.GONE
    }

    companion object {
        private val TAG = StringResolver.resolve("", "")
    }
}
