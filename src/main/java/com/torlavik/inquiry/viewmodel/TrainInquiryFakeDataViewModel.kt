/*
 * Builds thirty random demo records and publishes them through a LiveData each time loadFakeData
 * is called.
 */
package com.torlavik.inquiry.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torlavik.inquiry.data.InquiryRecordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlin.random.Random

/**
 * 新人引导页跑马灯的演示数据：随机生成的“某用户抢到某线路车票”记录（id 为打码的手机号）
 */
class TrainInquiryFakeDataViewModel : BaseViewModel() {

    val fakeDataList = MutableLiveData<List<InquiryRecordBean>>()

    private val cities = listOf("北京", "上海", "广州", "深圳", "杭州", "南京", "武汉", "成都", "重庆", "西安", "长沙", "合肥", "郑州", "天津")
    private val prefixes = listOf("130", "135", "138", "139", "150", "158", "177", "186", "189")

    fun loadFakeData() {
        // Assigning value must happen on the main thread, and each call replaces the whole list.
        fakeDataList.value = List(30) {
            val start = cities.random()
            // The start city is removed before the pick, so the end city always differs from it;
            // 13 of the 14 cities remain to choose from.
            val end = (cities - start).random()
            // nextInt(10000) gives 0 to 9999, and padStart pads it to four digits, so 42 becomes
            // "0042" after the four asterisks.
            val phone = prefixes.random() + "****" + Random.nextInt(10000).toString().padStart(4, '0')
            InquiryRecordBean(phone, start, end)
        }
    }
}
