/*
 * Fetches train data through coroutine requests and exposes the results to observers through
 * read-only LiveData getters. Each fetch goes through the base view model's request helper. On
 * success, the helper writes the response's result field into that fetch's own LiveData. On
 * failure, it stores the error in the shared errorLiveData and logs it. Because both fetches share
 * that one error stream, an observer cannot tell from it which call failed. The trailing true and
 * message arguments ask the helper to show a loading indicator with that text while the call runs.
 */
package com.torlavik.inquiry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavik.inquiry.data.TrainNoResult
import com.torlavik.inquiry.data.TrainSchedulesBean
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TrainInquiryTripsViewModel : BaseViewModel() {

    private val trainSchedulesLiveData = MutableLiveData<TrainSchedulesBean>()

    private val trainNoResultLiveData = MutableLiveData<TrainNoResult>()

    private val errorLiveData = MutableLiveData<Any>()

    private val stationNamesLiveData = MutableLiveData<List<String>>()

    fun loadStationNames() {
        // Filled synchronously with the list returned by DateUtil.getNext15Days; assigning value
        // directly must happen on the main thread.
        stationNamesLiveData.value = DateUtil.getNext15Days()
    }

    fun fetchTrainTicketNumberData(trainNo: String, date: String) {
        request(
            { httpRequestCoroutine.fetchTrainTicketNumberData(trainNo, date) },
            {
                // 请求成功
                trainNoResultLiveData.value = it.result
            },
            {
                // 请求失败
                errorLiveData.value = it
                YLog.e(className, "获取车次信息失败")
            }, true, "请求中..."
        )
    }

    fun fetchTrainTripsInfoList(startStation: String, endStation: String, date: String) {
        // Takes a station pair and a date rather than a train number, and puts the result into the
        // schedules LiveData.
        request(
            { httpRequestCoroutine.getTrainTicketNumberData(startStation, endStation, date) },
            {
                // 请求成功
                trainSchedulesLiveData.value = it.result
            },
            {
                // 请求失败
                errorLiveData.value = it
                YLog.e(className, "获取车次信息列表失败")
            }, true, "请求中..."
        )
    }

    fun getStationNamesLiveData(): LiveData<List<String>> {
        return stationNamesLiveData
    }

    fun getErrorLiveData(): LiveData<Any> {
        return errorLiveData
    }

    fun getTrainNoResultLiveData(): LiveData<TrainNoResult> {
        return trainNoResultLiveData
    }

    fun getTrainSchedulesLiveData(): LiveData<TrainSchedulesBean> {
        return trainSchedulesLiveData
    }

    companion object {
        /**
         * Tag used by both failure handlers' log lines.
         */
        private var className = TrainInquiryTripsViewModel::class.java.simpleName

    }

}
