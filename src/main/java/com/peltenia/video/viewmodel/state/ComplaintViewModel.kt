/*
 * Fetches the service configuration through a coroutine request and publishes a successful result
 * to serviceConfigLiveData; a failure is only logged under the class tag, which leaves the
 * LiveData unchanged.
 */
package com.peltenia.video.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.data.model.bean.ServiceConfigBean
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ComplaintViewModel : BaseViewModel() {


    companion object {
        /**
         * The tag is the class's simple name, read through getTag by the failure callback.
         */
        private var TAG = ComplaintViewModel::class.java.simpleName


        fun getTag(): String {
            return TAG
        }

    }


    var messageLiveData = MutableLiveData<Any>()

    var serviceConfigLiveData = MutableLiveData<ServiceConfigBean>()

    fun getServiceConfig() {
        request(
            { httpRequestCoroutine.getServiceConfig() },

            { serviceConfigBean: ServiceConfigBean ->
                //请求成功
                serviceConfigLiveData.value = serviceConfigBean
            },
            {
                // 请求失败

                LogUtils.e(getTag(), it.message)
            }

        )

    }


}
