// Stand-in for JetpackMvvm (not served; this app's fork): the failure request{} hands to its error lambda (server code and message, or the thrown error).
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: String,
    error: String?,
    /** The envelope's data as JSON, when the server answered with a failure code. */
    val responseData: String? = null,
    val appendInfo: String? = null,
    val time: Long = System.currentTimeMillis(),
    cause: Throwable? = null
) : Exception(error, cause) {
    val errorMsg: String = error ?: ""
}
