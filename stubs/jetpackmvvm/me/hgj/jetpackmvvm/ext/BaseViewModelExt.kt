// Stand-in for JetpackMvvm (not served; this app's fork): request{} runs a call in viewModelScope, hands the envelope's data to success or an AppException to error.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block]; a successful envelope's data goes to [success], a failure code, a thrown error or an error
 * thrown by [success] goes to [error]. With [isShowDialog] the loading dialog shows [loadingMessage] meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        block()
    } catch (e: Throwable) {
        loadingChange.dismissDialog.value = false
        error(e.toAppException())
        return@launch
    }
    loadingChange.dismissDialog.value = false
    try {
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg,
                response.responseData?.let { Gson().toJson(it) }, response.appendInfos, response.timeStamps)
        }
        success(response.responseData)
    } catch (e: Throwable) {
        error(e.toAppException())
    }
}

private fun Throwable.toAppException() = this as? AppException ?: AppException("-1", message ?: toString(), cause = this)
