/*
 * Shared event holder for the app. Each field is an EventLiveData that screens post to and
 * observe, covering cash balance, login and logout, loading, dialog and finish flags, refresh,
 * titles, errors, ads and VIP state. Several fields are reached through accessor functions or
 * extra names that return the very same object.
 */
package com.peltenia.video.app.event

import com.peltenia.video.data.model.bean.CurrentCashBean
import com.peltenia.video.data.model.bean.UserLoginInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Desc:   全局事件
 */
class EventViewModel : BaseViewModel() {
    val currentCash = EventLiveData<CurrentCashBean>()

    val message: EventLiveData<String> = EventLiveData()

    //显示对话框
    var showDialog: EventLiveData<Boolean> = EventLiveData()
        /**
         * The private setter only stops other classes from swapping in a new LiveData object; they
         * can still post values through this one.
         */
        private set
    val userLoginInfo: EventLiveData<UserLoginInfo> = EventLiveData()

    var loading: EventLiveData<Boolean> = EventLiveData()
        private set

    var finish: EventLiveData<Boolean> = EventLiveData()
        private set

    val networkError : EventLiveData<Boolean> = EventLiveData()

    var logout : EventLiveData<Boolean> = EventLiveData()
        private set

    // 统一的登录 需要登录状态码
    var loginRequired : EventLiveData<Boolean> = EventLiveData()
        private set

    val count : EventLiveData<Int> = EventLiveData()

    //页面是否需要数据刷新
    val needRefresh : EventLiveData<Boolean> = EventLiveData()

    val title : EventLiveData<String> = EventLiveData()
    val subtitle : EventLiveData<String> = EventLiveData()

    val errorMessage : EventLiveData<String> = EventLiveData()

    // 返回键: DetailActivity 发送, MainFragment 以 exitAppEvent() 接收
    val backPressEvent: EventLiveData<Boolean> = EventLiveData()
    /**
     * Returns backPressEvent itself, so senders and receivers using either name share one stream.
     */
    fun exitAppEvent() = backPressEvent

    // 登录成功: RequestLoginViewModel 发送, 我的页面与会员页接收
    val loginInfoEvent: EventLiveData<UserLoginInfo> = EventLiveData()
    /**
     * The loginInfoEvent property, this function and loginSuccessEvent below all return the same
     * LiveData instance.
     */
    fun loginInfoEvent() = loginInfoEvent
    val loginSuccessEvent get() = loginInfoEvent

    val wxCode: EventLiveData<String> = EventLiveData()
    val logoutEvent: EventLiveData<Boolean> = EventLiveData()
    val initEvent: EventLiveData<Boolean> = EventLiveData()
    val tokenExpiredLiveData: EventLiveData<Boolean> = EventLiveData()
    val showAdLoading: EventLiveData<Boolean> = EventLiveData()

    private val vipStateChange: EventLiveData<Boolean> = EventLiveData()
    /**
     * The field is private, so this function is the only way other classes reach it.
     */
    fun vipStateChangeEvent() = vipStateChange

    // 个性化推荐开关: 设置页与其 Fragment 发送同一事件
    private val personalRecommend: EventLiveData<Boolean> = EventLiveData()
    fun personalRecommendEnabled() = personalRecommend
    /**
     * Both functions return the same personalRecommend object, so a post made through either name
     * reaches observers of both.
     */
    fun personalRecommendEvent() = personalRecommend

    private val adShowing: EventLiveData<Boolean> = EventLiveData()
    fun adShowingEvent() = adShowing
    private val showAd: EventLiveData<Int> = EventLiveData()
    fun showAdEvent() = showAd
    private val tripVisible: EventLiveData<Boolean> = EventLiveData()
    fun tripVisibleEvent() = tripVisible

    /**
     * Same object as the public currentCash property.
     */
    fun cashLiveData() = currentCash
}
