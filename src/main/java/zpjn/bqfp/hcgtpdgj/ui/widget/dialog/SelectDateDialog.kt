/*
 * Dialog fragment pinned to the bottom of the screen that shows a calendar and reports the chosen
 * day as a yyyy-MM-dd string. A date can be preset before showing; onViewCreated parses it and
 * falls back to today. Confirm formats the calendar's current value and cancel calls onCancel;
 * both then dismiss.
 */
package zpjn.bqfp.hcgtpdgj.ui.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltenia.video.databinding.DialogSelectDateBinding
import com.peltenia.video.ui.fragment.BaseDFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 选择日期弹窗：日历选中日期，确认回调 onDateSelected("yyyy-MM-dd")，取消回调 onCancel
 */
class SelectDateDialog : BaseDFragment() {
    private lateinit var binding: DialogSelectDateBinding
    private var listener: DateSelectListener? = null
    private var selectedDate: String? = null
    /**
     * One formatter serves parsing and formatting, so the preset and the reported string share the
     * same pattern.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    interface DateSelectListener {
        fun onDateSelected(dateStr: String)
        fun onCancel()
    }

    /** 打开时选中的日期（yyyy-MM-dd），无法解析时选中今天 */
    fun setSelectedDate(date: String) {
        selectedDate = date
    }

    fun setOnDateSelectListener(listener: DateSelectListener): SelectDateDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is not shown as a dialog, and then these window
        // settings are skipped.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding = DialogSelectDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initial = Calendar.getInstance()
        // A null preset, or one that fails to parse, leaves initial at now: "abc" throws
        // ParseException, runCatching turns it into null, and the calendar opens on today.
        selectedDate?.let { runCatching { format.parse(it) }.getOrNull() }?.let { initial.time = it }
        binding.calendarSelect.selectView.selectedDate.value = initial
        binding.cancelButton.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            // If the calendar holds no value, nothing is reported, but the dialog still dismisses.
            binding.calendarSelect.selectView.selectedDate.value?.let {
                listener?.onDateSelected(format.format(it.time))
            }
            dismissAllowingStateLoss()
        }
    }
}
