/*
 * Collects a departure station, arrival station, travel date and train number, then opens the
 * results screen with them. Station choice goes through the startAc launcher to
 * TrainInquiryLocationActivity with a select type of 1 or 2, and handleResult writes the returned
 * city into startStation or endStation. A date picked in SelectDateDialog is assigned to
 * curSelectDate, whose setter refreshes the label. The hardware back key reuses the back button's
 * click path, so both show an ad before finishing.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.databinding.ActivityTrainInquirySiteQueryInputBinding
import com.peltenia.video.utils.AdDisplayHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import zpjn.bqfp.hcgtpdgj.ui.widget.dialog.SelectDateDialog
import zpjn.bqfp.hcgtpdgj.viewmodel.state.TrainInquiryRecordViewModel

class TrainInquirySiteQueryActivity : BaseActivity1<BaseViewModel, ActivityTrainInquirySiteQueryInputBinding>() {
    val TAG = TrainInquirySiteQueryActivity::class.java.simpleName
    private val viewModel: TrainInquiryRecordViewModel by viewModels()

    // 出发站
    var startStation: String = "上海"

    // 终点站
    var endStation: String = "北京"

    // 选择置的日期
    var curSelectDate = ""
        set(value){
            // The setter runs only on assignment, not for the initial empty value, so the label
            // stays as laid out until a date is picked; after that, every assignment updates the
            // visible text.
            field = value
            showDate(value)
        }

    /**
     * Created once and reused on each tap, so the preselected date and listener are reapplied
     * before every show.
     */
    val selectDateDialog by lazy {
        SelectDateDialog()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires; both station pickers share this one launcher.
     */
    var startAc: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    private fun handleResult(result: ActivityResult) {
        YLog.d(TAG, "registerForActivityResult result = $result")
        if (result.resultCode == Activity.RESULT_OK) {
            val city = result.data?.getStringExtra("city")
            // A missing select_type defaults to 1, so an untagged result updates the start
            // station; any other value, e.g. 2, updates the end station.
            val type = result.data?.getIntExtra("select_type", 1)
            YLog.d(TAG, "registerForActivityResult city = $city")
            // A cancelled pick or a blank city leaves both stations and their labels unchanged.
            if (!city.isNullOrBlank()) {
                if (type == 1) {
                    startStation = city
                } else {
                    endStation = city
                }
                showStations()
            }
        }
    }


    private fun initData() {
        stub()
    }

    private fun initClickListeners() {
        mViewBind.run {
            setOnclickNoRepeat(backButton, startText, endText, dateText, searchText) {
                when (it) {
                    backButton -> {
                        AdDisplayHelper.showAdByPlace(this@TrainInquirySiteQueryActivity, 285, null)
                        finish()
                    }

                    startText -> {
                        // The 1 here and the 2 for endText are the values handleResult compares
                        // against to decide which station to overwrite.
                        TrainInquiryLocationActivity.start(this@TrainInquirySiteQueryActivity, 1, startAc)

                    }

                    endText -> {
                        TrainInquiryLocationActivity.start(this@TrainInquirySiteQueryActivity, 2, startAc)
                    }

                    searchText -> {
                        search()
                    }
                    dateText -> {
                        // The dialog is preselected only after a date exists; on first open it
                        // keeps its own default.
                        if (curSelectDate.isNotBlank()) {
                            selectDateDialog.setSelectedDate(curSelectDate)
                        }
                        selectDateDialog.setOnDateSelectListener(object : SelectDateDialog.DateSelectListener {
                            override fun onDateSelected(dateStr: String) {
                                // Assigning through the setter also redraws dateText, so no
                                // separate refresh is needed.
                                curSelectDate = dateStr
                            }

                            override fun onCancel() {}
                        })
                        selectDateDialog.showDialog(supportFragmentManager, "SelectDateDialog")
                    }
                }
            }
        }
    }


    // 查询具体火车
    fun search() {
        // Checks run in order (stations, then date, then train number), and only the first failing
        // check shows a toast, so the user fixes one field at a time.
        if (TextUtils.isEmpty(startStation) || TextUtils.isEmpty(endStation)) {
            ToastUtils.showShort("请选择起始站和终点站")
        } else {
            if (curSelectDate.isBlank()){
                ToastUtils.showShort("请选择日期")
                return
            }

            val trainName = mViewBind?.trainNoEditText?.text.toString()
            if (trainName.isBlank()) {
                ToastUtils.showShort("请输入车次编号")
            } else {
                // The raw selected date string is passed on, not the reformatted text shown in
                // dateText.
                TrainInquirySiteActivity.start(this, startStation, endStation, trainName, curSelectDate)
            }
        }
    }

    private fun showDate(date: String) {
        // Only the display is reformatted; curSelectDate keeps the dialog's original string.
        mViewBind?.dateText?.text = DateUtil.convertDateFormat(date)
    }

    private fun showStations() {
        mViewBind?.startText?.text = startStation
        mViewBind?.endText?.text = endStation
    }

    private fun stub() {
    }

    override fun createObserver() {
        mViewModel.run { }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        initClickListeners()
        initData()
        // Runs after the listeners are set up, so the default stations appear before any pick.
        showStations()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routing through performClick keeps one exit path that shows the ad and finishes;
            // returning true stops the default back handling.
            mViewBind?.backButton?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TrainInquirySiteQueryActivity::class.java)
            // NEW_TASK allows this to be started from a non-activity Context such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
