// Stand-in for JetpackMvvm (not served; this app's fork): the server envelope that request{} checks with isSuccess().
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract val responseCode: String
    abstract val responseMsg: String
    abstract val responseData: T
    abstract val appendInfos: String?
    abstract val timeStamps: Long

    abstract fun isSuccess(): Boolean
}
