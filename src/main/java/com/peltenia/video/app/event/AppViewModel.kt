/*
 * Global view model that holds private event streams for a message count and the theme mode,
 * seeding the theme mode from ThemeColors.
 */
package com.peltenia.video.app.event

import com.peltenia.video.app.util.ThemeColors
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 全局ViewModel
 */
class AppViewModel : BaseViewModel() {

    private var messageCount = EventLiveData<Int>()

    // 设置主题
    private var themeMode = EventLiveData<Int>()

    init {
        // Set in init, so the theme mode holds the value ThemeColors reports when this view model
        // is built.
        themeMode.value = ThemeColors.getThemeMode()
    }
}
