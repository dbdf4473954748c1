/*
 * Holds a private Boolean LiveData flag that setTrue and setFalse set directly through value.
 */
package com.peltenia.video.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel() {


    private val flag = MutableLiveData<Boolean>()
    fun setFalse() {
        flag.value = false
    }

    fun setTrue() {
        flag.value = true
    }
}
