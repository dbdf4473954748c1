package com.peltenia.video.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The view model of the main host and the screens that need none of their own. */
class MainViewModel : BaseViewModel()
