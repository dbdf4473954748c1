/*
 * Lets the user pick a city from a hot-city grid, a letter index, a keyword search or the device's
 * own geocoded position, and hands it back to the caller as an activity result. initView loads the
 * view model data, wires the clicks and the three adapters, and tries to locate only if permission
 * is already held. The view model's three LiveData streams feed the three adapters, while letter
 * taps and typed keywords go back to the view model as new searches. Every path to a pick ends in
 * finishWithResult, which trims a trailing 市 and echoes the select type back. The searching flag
 * decides whether the scroll content or the search panel is shown.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.torlavik.inquiry.ui.adapter.TrainInquiryLocationHotCityAdapter
import com.torlavik.inquiry.ui.adapter.TrainInquiryLocationLetterAdapter
import com.torlavik.inquiry.ui.adapter.TrainInquiryLocationSearchCityAdapter
import com.torlavik.inquiry.ui.dialog.PermissionDescriptionDialog
import com.torlavik.inquiry.viewmodel.TrainInquiryLocationViewModel
import com.vallaria.common.utils.YLog
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityTrainInquiryLocationBinding
import com.peltenia.video.utils.AdDisplayHelper
import external.permission.core.OnPermissionCallback
import external.permission.core.PermissionRequester
import lib.city.core.util.CityEntity
import external.device.util.common.DensityUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.Locale

class TrainInquiryLocationActivity: BaseActivity1<TrainInquiryLocationViewModel, ActivityTrainInquiryLocationBinding>() {

    // 标签（用于日志打印）
    val TAG: String = TrainInquiryLocationActivity::class.java.simpleName

    /**
     * Holds the one listener currently registered, so a later requestLocation, the finally block
     * after geocoding and onDestroy can all unregister it; it is replaced on each requestLocation
     * call.
     */
    var locationListener: LocationListener? = null

    val locationManager by lazy {
        getSystemService(LOCATION_SERVICE) as LocationManager
    }
    private val letterAdapter by lazy {
        TrainInquiryLocationLetterAdapter(applicationContext)
    }
    private val hotCityAdapter by lazy {
        TrainInquiryLocationHotCityAdapter(applicationContext)
    }
    private val searchCityAdapter by lazy {
        TrainInquiryLocationSearchCityAdapter(applicationContext)
    }

    /**
     * Read once from the launching intent, defaulting to 1 when the extra is absent, and returned
     * unchanged in the result so the caller can tell which selection this was.
     */
    private val selectType by lazy {
        intent.getIntExtra(SELECT_TYPE, 1)
    }


    private var selectedLetter  ="" // 字母索引
    /**
     * Filled by a hot-city tap, a search-result tap or setAddress after geocoding; while it is
     * blank, tapping the location text starts locating instead of finishing.
     */
    private var selectedCity  ="" // 当前定位城市
    /**
     * Change it only through setSearching, so the two panels never show at once and never both
     * hide.
     */
    private var searching = false

    // 设置是否处于搜索状态
    private fun setSearching(value: Boolean) {
        searching = value
        updateViewVisibility()
    }

    // 根据搜索状态切换显示
    private fun updateViewVisibility() {
        mViewBind.contentScrollView.visibility = if (searching) View.GONE else View.VISIBLE
        mViewBind.searchCityLayout.visibility = if (searching) View.VISIBLE else View.GONE
    }

    // 返回选择的城市数据
    private fun finishWithResult() {
        val intent = Intent()
        // Example: a located "杭州市" is returned as "杭州", while "杭州" is returned as it is.
        val cleanCity = trimCitySuffix(selectedCity) // 地区去除末尾的“市
        intent.putExtra("city", cleanCity)
        intent.putExtra(SELECT_TYPE, selectType)
        // The caller receives RESULT_OK with the extras "city" and SELECT_TYPE; leaving through
        // the back button gives no result.
        setResult(RESULT_OK, intent)
        finish() // 直接结束页面
    }

    /**
     * 去除城市名称末尾的"市"字
     */
    private fun trimCitySuffix(city: String): String {
        return if (city.endsWith("市")) {
            // Only the last character is removed, so a name ending in 市市 keeps one 市.
            city.substring(0, city.length - 1)
        } else {
            city
        }
    }


    @SuppressLint("AutoDispose")
    private fun requestLocation() {
        // A SecurityException from the provider calls lands in the first catch when location
        // permission is missing.
        try {
            // 移除可能存在的旧监听器
            locationListener?.let { locationManager.removeUpdates(it) }

            // 检查定位服务是否可用
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // If neither provider is on, nothing is registered and the user is only told to enable
            // one.
            if (!isGpsEnabled && !isNetworkEnabled) {
                ToastUtils.showShort("请打开GPS或网络定位")
                return
            }

            // The same listener goes to both providers, so the first fix from either one starts a
            // lookup.
            locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    val latitude = location.latitude
                    val longitude = location.longitude

                    // Geocoding blocks, so it runs on the Default dispatcher inside
                    // lifecycleScope, which cancels it when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.Default) {
                        val geocoder = Geocoder(this@TrainInquiryLocationActivity, Locale.getDefault())
                        try {
                            // Only one result is requested and only that first address is used.
                            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                            if (!addresses.isNullOrEmpty()) {
                                val address = addresses[0]
                                val province = address.adminArea ?: ""
                                // Falls back from locality to subAdminArea to province; if both
                                // locality and subAdminArea are null, the province name is shown
                                // and later returned as the city.
                                val city = address.locality ?: address.subAdminArea ?: province
                                // setAddress writes to a view, so it has to run back on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    setAddress(province, city)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort("地址解析失败")
                            }
                        } finally {
                            // Runs after success, an empty result or a failure alike, so one
                            // request yields one lookup; fixes that arrive before this runs still
                            // each start their own lookup.
                            locationListener?.let { locationManager.removeUpdates(it) }
                        }
                    }
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }

            if (isNetworkEnabled) {
                // A zero interval and zero distance ask for updates as often as the provider
                // delivers them.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0L,
                    0f,
                    locationListener!!
                )
            }

            if (isGpsEnabled) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0L,
                    0f,
                    locationListener!!
                )
            }
        } catch (e: SecurityException) {
            // Reached when location permission has not been granted.
            e.printStackTrace()
            ToastUtils.showShort("定位权限不足，请先授予权限")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("定位初始化失败")
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token is taken from the search field, the view that brings up the
            // keyboard here.
            imm.hideSoftInputFromWindow(mViewBind.inputEditText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 初始化位置信息
    private fun initLocation() {
        // The lists load whatever the permission state; locating here is silent and happens only
        // if permission is already granted, otherwise the user must tap to start it through
        // setOrientation.
        mViewModel.loadHotCities()
        mViewModel.fetchCityData()
        //先获取定位，判断有无权限
        if (PermissionRequester.isGranted(
                this@TrainInquiryLocationActivity,
                arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            )
        ) {
            requestLocation()
        }
    }

    // 初始化点击事件
    private fun initClickListeners() {
        // One handler serves all six views and picks the branch by comparing the clicked view.
        setOnclickNoRepeat(
            mViewBind.backButton,
            mViewBind.cancelText,
            mViewBind.searchLayout,
            mViewBind.locationLayout,
            mViewBind.relocationText,
            mViewBind.locationCityText
        ) {
            when (it){
                mViewBind.backButton->{
                    // Shows the ad for place 285, then finishes with no result set.
                    AdDisplayHelper.showAdByPlace(this, 285, null)
                    finish()
                }
                // 点击搜索输入框，开启搜索状态
                mViewBind.searchLayout->{
                    setSearching(true)
                    // Switches to the search panel and starts a search with an empty keyword.
                    mViewModel.searchCitiesByKeyword("")
                }
                mViewBind.cancelText->{
                    setSearching(false)
                }
                mViewBind.relocationText->{
                    setOrientation()
                }
                mViewBind.locationCityText->{
                    // Once a city has been located, tapping it returns it; before that, the tap
                    // requests permission if needed and locates.
                    if (selectedCity.isNotBlank()) {
                        finishWithResult()
                    }else{
                        setOrientation()
                    }
                }
            }
        }
    }



    private fun initRecyclerViews() {

        // 热门城市
        mViewBind.hotCityRecycler.run {
            // Four columns per row.
            layoutManager = GridLayoutManager(this@TrainInquiryLocationActivity, 4)
            adapter  = hotCityAdapter
        }
        hotCityAdapter.setClickListener(object : TrainInquiryLocationHotCityAdapter.HotCityItemClickListener {
            override fun onItemClick(position: Int, data: String, holder: TrainInquiryLocationHotCityAdapter.Holder) {
                selectedCity = data
                finishWithResult()
            }

        })

        // 字母索引
        mViewBind.lettersRecycler.run {
            layoutManager = GridLayoutManager(this@TrainInquiryLocationActivity, 4)
            adapter  = letterAdapter
        }
        letterAdapter.setClickListener(object : TrainInquiryLocationLetterAdapter.LetterItemClickListener {
            override fun onItemClick(position: Int, data: String, holder: TrainInquiryLocationLetterAdapter.Holder) {
                selectedLetter = data
                // A letter tap opens the search panel and lists cities for that letter, bypassing
                // the text field.
                setSearching(true)
                mViewModel.searchCitiesByLetter(selectedLetter)
            }

        })

        // 搜索城市
        mViewBind.searchResultRecycler.run {
            layoutManager = LinearLayoutManager(this@TrainInquiryLocationActivity)
            adapter  = searchCityAdapter
            //点击空白处,清除editText焦点并隐藏键盘
            setOnTouchListener{ _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && mViewBind.inputEditText.isFocused) {
                    mViewBind.inputEditText.clearFocus()
                    hideKeyboard()
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling and item
                // clicks still work after the keyboard closes.
                false
            }
        }
        searchCityAdapter.setClickListener(object : TrainInquiryLocationSearchCityAdapter.SearchCityItemClickListener {
            override fun onItemClick(position: Int, data: CityEntity, holder: TrainInquiryLocationSearchCityAdapter.HotHolder) {
                val city = data?.name
                // Blank names are skipped, so an empty city is never returned from a search
                // result.
                if (!city.isNullOrBlank()) {
                    selectedCity = city
                    finishWithResult()
                }
            }

        })

    }

    private fun initSearchInput() {
        // 搜索城市
        mViewBind.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence.toString().trim()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Trimming makes text of only spaces count as empty.
                    val keyword = s.toString().trim()
                    if (keyword.isNotEmpty()) {
                        // Non-empty text that changes while the field is unfocused is logged and
                        // not searched; empty text always resets the search.
                        if (!mViewBind.inputEditText.isFocused) {
                            YLog.i(TAG, "未获取焦点，不去搜索")
                            return
                        }
                        mViewModel.searchCitiesByKeyword(keyword)
                    } else {
                        mViewModel.searchCitiesByKeyword("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏设置
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
         //初始化定位 和 列表
        initLocation()
        // initLocation comes first, so the view model starts loading before the adapters and
        // listeners are set up.
        initClickListeners()
        initRecyclerViews()
        initSearchInput()


        // 显示选择地点页面广告
        AdDisplayHelper.showAdByPlace(this@TrainInquiryLocationActivity, 284, null)

    }

    override fun onDestroy() {
        // Unregisters the listener in case no fix arrived or the geocoding never reached its
        // finally block.
        super.onDestroy()
        // 释放定位资源
        locationListener?.let { locationManager.removeUpdates(it) }
    }

    // 设置观察者
    override fun createObserver() {
        mViewModel.run {
            getLetterIndex().observe(this@TrainInquiryLocationActivity) {
                letterAdapter.setData(it.toList())
            }
            getHotCities().observe(this@TrainInquiryLocationActivity) {
                hotCityAdapter.setData(it.toList())
            }
            getFilteredCities.observe(this@TrainInquiryLocationActivity) {
                // Null entries are dropped before the list reaches the adapter.
                searchCityAdapter.setData(it.filterNotNull())
            }

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The hardware back key goes through the back button's handler, so it also shows
                // the place-285 ad; returning true consumes the key.
                mViewBind?.backButton?.performClick()
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Kept as a field so the permission callbacks can dismiss the same dialog they followed.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null

    /**
     * Stores the untrimmed city, since trimming happens only in finishWithResult, and shows it;
     * province is not stored.
     */
    fun setAddress(province: String, city: String) {
        selectedCity = city
        mViewBind.locationCityText.text = city
    }


     /**
      * With permission held, it goes straight to requestLocation; otherwise it shows the
      * description dialog alongside the system request and closes that dialog in both callbacks.
      */
     fun setOrientation(){
        if (!PermissionRequester.isGranted(
                this@TrainInquiryLocationActivity,
                arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            )
        ){
            // 判断是否有定位权限，没有则申请
            permissionDialog = PermissionDescriptionDialog(this@TrainInquiryLocationActivity, arrayListOf(1))
            permissionDialog?.show()

            PermissionRequester.with(this)
                .permission(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(granted: List<String>, allGranted: Boolean) {
                        permissionDialog?.dismiss()
                        requestLocation()
                    }

                    override fun onDenied(denied: List<String>, neverAskAgain: Boolean) {
                        permissionDialog?.dismiss()
                        // Only a permanent denial opens the app's permission settings; an ordinary
                        // denial just closes the dialog.
                        if (neverAskAgain) {
                            DensityUtil2.openPermissionSettings(this@TrainInquiryLocationActivity)
                        }
                    }
                })
        }else {
            requestLocation()
        }
    }

    companion object {

        const val SELECT_TYPE = "select_type"

        /**
         * The launcher's callback receives the chosen city and the same selectType that was passed
         * in here.
         */
        fun start(activity: Activity,selectType:Int,startAc: ActivityResultLauncher<Intent>){
            val intent = Intent(activity, TrainInquiryLocationActivity::class.java)
            intent.putExtra(SELECT_TYPE,selectType)
            startAc.launch(intent)
        }
    }

}
