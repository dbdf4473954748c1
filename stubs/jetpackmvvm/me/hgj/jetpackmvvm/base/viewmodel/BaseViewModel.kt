// Stand-in for JetpackMvvm (not served): ViewModel base whose loadingChange events the base Activity/Fragment turn into showLoading/dismissLoading.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog by lazy { EventLiveData<String>() }
        /** Dismiss the loading dialog. */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
