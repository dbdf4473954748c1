package com.peltenia.video.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The page a web screen shows. */
class WebViewModel : BaseViewModel() {
    /**
     * Empty until a web screen sets it.
     */
    var url: String = ""
}
