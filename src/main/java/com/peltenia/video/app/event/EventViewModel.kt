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
}
