/*
 * Loads active cities from the city DAO on the IO dispatcher, groups them by the initial that
 * InitialLetter returns, and publishes hot-city names, a letter index and search results through
 * LiveData. fetchCityData caches the result in allCities and citiesByLetter, then builds the index
 * and runs its callback on the main thread. Both search methods read that cache, or trigger a load
 * when it is empty and filter inside the callback. They share searchCount, so a deferred search
 * writes filteredCities only if no later search has started.
 */
package com.torlavik.inquiry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlavik.inquiry.dao.CleanCityDatabase
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.app.ext.isNotNullOrEmpty

import app.inquiry.InitialLetter

import lib.city.core.util.CityDao
import lib.city.core.util.CityEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TrainInquiryLocationViewModel : BaseViewModel() {

    private val hotCities = MutableLiveData<List<String>>()
    private val letterIndex = MutableLiveData<List<String>>()
    /**
     * Evaluated on first use; if getInstance or cityDao gives null, every load yields an empty
     * list.
     */
    val dao: CityDao? by lazy() {
        CleanCityDatabase.getInstance(VideoApp.getContext())?.cityDao()
    }
    private var allCities = mutableListOf<CityEntity?>()
    /**
     * Empty until a load finishes; afterwards its keys are A to Z followed by "#".
     */
    private var citiesByLetter = mutableMapOf<String, List<CityEntity?>>()
    private val filteredCities = MutableLiveData<List<CityEntity?>>()
    // The latest search's number: a search answered after a later one (the city list still loading) keeps off the list.
    private var searchCount = 0

    companion object {
        private var TAG = TrainInquiryLocationViewModel::class.java.simpleName
        fun getTag() = TAG
    }


    fun getAllCities() = allCities
    fun setAllCities(value: MutableList<CityEntity?>) {
        allCities = value
    }

    fun getCitiesByLetter() = citiesByLetter
    fun setCitiesByLetter(value: MutableMap<String, List<CityEntity?>>) {
        citiesByLetter = value
    }
    val getFilteredCities: LiveData<List<CityEntity?>> = filteredCities

    fun getHotCities(): LiveData<List<String>> = hotCities
    fun getLetterIndex(): LiveData<List<String>> = letterIndex

    // 生成 A-Z 的字母索引，仅包含有城市的字母
    private fun buildLetterIndex() {
        // The map from associate keeps insertion order, so the index stays alphabetical: if only B
        // and H hold cities, the result is ["B","H"]. This sets LiveData.value, so it must run on
        // the main thread.
        val letters = citiesByLetter
            .filterValues { it.isNotEmpty() }
            .keys
            .toList() // 获取有效字母列表
            .filter { it != "#" } // 排除 "#"

        letterIndex.value = letters
        YLog.i(getTag(), "生成字母列表成功：${letters.joinToString()}")
    }

    fun fetchCityData(finish: () -> Unit = {}) {
        //查找所有城市
        viewModelScope.launch(Dispatchers.IO) {

            // 如果已有城市数据，则直接通知渲染完成并返回
            if (allCities.isNotNullOrEmpty()) {
                YLog.e(getTag(), "获取城市信息列表成功 ${allCities}")
                withContext(Dispatchers.Main) {
                    finish()
                }
                return@launch
            }

            // Only entities with status 1 are kept; a null dao or mList gives an empty list, and
            // then the cache stays empty and the next call queries again.
            val cities = dao?.mList?.filter { it?.status == 1 }?.toMutableList() ?: mutableListOf<CityEntity?>()
            YLog.e(getTag(), "获取城市信息列表成功 ${cities}")
            // 按首字母分组为 A-Z
            val byLetter = ('A'..'Z').associate { it.toString() to emptyList<CityEntity?>() }.toMutableMap()
                .apply {
                    put("#", emptyList<CityEntity?>()) // 用于存储未识别字符的城市
                }
            cities.forEach { city ->
                val firstLetter = city?.name?.let { InitialLetter.getInitial(it) } ?: '#'
                YLog.i(getTag(), "城市: ${city?.name}, 拼音首字母: $firstLetter")
                // A null name, or an initial outside A to Z such as a digit, files the city under
                // "#".
                val letter = if (firstLetter in 'A'..'Z') firstLetter.toString() else "#"
                // Each city copies its bucket and puts the copy back, so the empty lists created
                // by associate are never mutated.
                val currentList = byLetter[letter]?.toMutableList() ?: mutableListOf<CityEntity?>()
                // Null entities are left out of the groups but stay in allCities.
                city?.let { currentList.add(it) }
                byLetter[letter] = currentList
            }

            YLog.e(getTag(), "获取城市信息列表成功 ${byLetter}")
            // The cache is assigned on the main thread before finish runs, so callbacks see
            // allCities and citiesByLetter already filled.
            withContext(Dispatchers.Main) {
                setAllCities(cities)
                setCitiesByLetter(byLetter)
                buildLetterIndex()
                finish()
            }
        }
    }

    fun loadHotCities() {
        hotCities.value = listOf("杭州", "北京", "上海", "南京", "武汉", "广州", "合肥", "成都", "深圳")
    }

    fun searchCitiesByKeyword(keyword: String) {
        // Taken before branching, so an immediate search also cancels any pending deferred one.
        val search = ++searchCount
        YLog.e(getTag(), "搜索城市信息列表: 关键字 $keyword")
        if (allCities.isNotNullOrEmpty()) {
            val filtered = if (keyword.isBlank()) {
                YLog.e(getTag(), "搜索城市信息列表: 返回所有数据 $allCities")
                allCities // 如果关键词为空，返回所有数据
            } else {
                allCities.filter { city ->
                    city?.name?.contains(keyword, ignoreCase = true)?:false
                }
            }
            filteredCities.value = filtered.toMutableList() // 复制为新列表，确保状态更新
        } else {
            fetchCityData {
                // Skips the write when a newer search started while loading, or when the load
                // found no cities.
                if (search == searchCount && getAllCities().isNotNullOrEmpty()) {
                    val filtered = if (keyword.isBlank()) {
                        YLog.e(getTag(), "搜索城市信息列表: 返回所有数据 ${getAllCities()}")
                        getAllCities() // 如果关键词为空，返回所有数据
                    } else {
                        getAllCities().filter { city ->
                            city?.name?.contains(keyword, ignoreCase = true)?:false
                        }
                    }
                    filteredCities.value = filtered.toMutableList() // 复制为新列表，确保状态更新
                }
            }
        }
    }

    fun searchCitiesByLetter(letter: String) {
        val search = ++searchCount
        if (getCitiesByLetter().isNotEmpty()) {
            // A key outside the map, such as lowercase "b", gives null and falls through to a
            // reload, which still finds nothing to publish.
            val filtered = getCitiesByLetter()[letter]
            if (filtered != null) {
                // Publishes the bucket list itself, not a copy.
                filteredCities.value = filtered
                return
            }
        }
        // 尚无该字母的数据时先加载城市数据
        fetchCityData {
            if (search == searchCount && getCitiesByLetter().isNotEmpty()) {
                val filtered = getCitiesByLetter()[letter]
                if (filtered != null) {
                    filteredCities.value = filtered
                }
            }
        }
    }
}
