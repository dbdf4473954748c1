/*
 * Handles sign-in through a login code, WeChat and Alipay binding, visitor login and account
 * cancellation, each by sending one call through the inherited request helper. On success, the
 * login and binding paths write the same group of values into MmkvStore: a flag, the user object,
 * the level, the token and the id. They then publish the result, either through this class's
 * LiveData fields, the shared eventViewModel or a caller-supplied callback. When a binding check
 * is enabled in AppState, the returned user id must match the stored one before anything is saved.
 */
package com.peltenia.video.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.state.AppState
import com.peltenia.video.data.model.bean.UserInfoVo22
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import common.ui.toast.ToastHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestLoginViewModel : BaseViewModel() {

    /**
     * Set by login and visitorLogin: on success it holds the server's user, on failure a locally
     * built placeholder, so observers always get a value.
     */
    val userInfo = MutableLiveData<UserInfoVo22>()
    /**
     * Written only by bindAlipay, and only with the values 1 or 2 taken from its type argument.
     */
    val loginType = MutableLiveData<Int>()
    /**
     * Only ever set to true, by bindWx when the caller passes isWithdrawal; nothing here resets
     * it.
     */
    val withdrawalState = MutableLiveData<Boolean>()

    /**
     * 登录
     * @param code String
     */
    fun login(code: String) {
        // The first lambda makes the network call, the second receives its response, and the third
        // receives the thrown error.
        request(
            { httpRequestCoroutine.login(code) },
            { its ->
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + its)
                MmkvStore.putBoolean(StringResolver.decode("", ""), true)
                MmkvStore.putObject(StringResolver.decode("", ""), its.userInfoVo)
                MmkvStore.putInt(StringResolver.decode("", ""), its.userLevel)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.token)
                // When userInfoVo is null, the safe call yields null and toString turns it into
                // the text "null", which is what gets stored.
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.id.toString())
                // Published only after the store writes, so an observer that reads MmkvStore sees
                // the new session.
                userInfo.value = its.userInfoVo
            },
            {
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + it.message)
                // Instead of reporting the error, this builds a placeholder user with blank
                // fields, id 0 and decoded name, avatar and token. Observers therefore cannot tell
                // a failure from a success by nullness alone.
                val user = UserInfoVo22()
                user.account = ""
                user.createTime = ""
                user.currentAppVersion = ""
                user.currentChannel = ""
                user.currentImei = ""
                user.currentIp = ""
                user.email = ""
                user.headImageUrl = StringResolver.decode("", "")
                user.id = 0
                user.nickName = StringResolver.decode("", "")
                user.password = ""
                user.phone = ""
                user.phoneCode = ""
                user.registerAppVersion = ""
                user.registerChannel = ""
                user.registerImei = ""
                user.registerIp = ""
                user.salt = ""
                user.state = ""
                user.token = StringResolver.decode("", "")
                user.updateTime = ""
                userInfo.value = user
            })
    }

    /**
     * 绑定微信登录
     * @param code String
     */
    fun bindWx(code: String, isWithdrawal: Boolean) {
        request(
            { httpRequestCoroutine.bindWx(code) },
            { its ->
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + its)
                // With the check on, the bind is accepted only if the returned id text equals the
                // stored id text. Kotlin's String?.equals also treats two nulls as equal.
                if (AppState.isAccountCheckEnabled()) {
                    if (its.userInfoVo?.id?.toString()
                            .equals(MmkvStore.getString(StringResolver.decode("", "")))
                    ) {
                        MmkvStore.putBoolean(StringResolver.decode("", ""), true)
                        if (isWithdrawal) {
                            withdrawalState.value = true
                        }
                    } else {
                        ToastHelper.show(StringResolver.decode("", ""))
                        // This exits only the success lambda, so a mismatch stores nothing, posts
                        // no event and leaves withdrawalState alone.
                        return@request
                    }
                } else {
                    // With the check off, every successful response is accepted.
                    MmkvStore.putBoolean(StringResolver.decode("", ""), true)
                    if (isWithdrawal) {
                        withdrawalState.value = true
                    }
                }
                MmkvStore.putObject(StringResolver.decode("", ""), its.userInfoVo)
                MmkvStore.putInt(StringResolver.decode("", ""), its.userLevel)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.token)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.id.toString())
                // The whole response is posted to the shared event holder, after the store is
                // updated.
                eventViewModel.loginInfoEvent.value = its
            },
            {
                // Unlike login, a failed bind shows the error message in a toast and publishes no
                // placeholder.
                ToastHelper.show(it.message)
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + it.message)
            })
    }

    /**
     * 绑定支付宝登录
     * @param code String
     */
    fun bindAlipay(code: String, type: Int) {
        request(
            { httpRequestCoroutine.bindAlipay(code) },
            { its ->
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + its)
                if (AppState.isAccountCheckEnabled()) {
                    if (its.userInfoVo?.id?.toString().equals(MmkvStore.getString(StringResolver.decode("", "")))) {
                        MmkvStore.putBoolean(StringResolver.decode("", ""), true)
                    } else {
                        ToastHelper.show(StringResolver.decode("", ""))
                        return@request
                    }
                } else {
                    MmkvStore.putBoolean(StringResolver.decode("", ""), true)
                }
                // Any type other than 1 or 2 leaves loginType at its previous value.
                if (type == 1) {
                    loginType.value = 1
                } else if (type == 2) {
                    loginType.value = 2
                }
                // This runs only after the account check passed or was skipped.
                MmkvStore.putObject(StringResolver.decode("", ""), its.userInfoVo)
                MmkvStore.putInt(StringResolver.decode("", ""), its.userLevel)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.token)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.id.toString())
                eventViewModel.loginInfoEvent.value = its
            },
            {
                ToastHelper.show(it.message)
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + it.message)
            })
    }

    /**
     * 注销
     */
    fun logOff(): MutableLiveData<Boolean> {
        // A new LiveData is made on each call, so each caller observes only its own outcome: true
        // on success, false on failure.
        val result = MutableLiveData<Boolean>()
        request(
            { httpRequestCoroutine.cancellation() },
            {
                LogUtils.i(StringResolver.decode("", "") + it)
                result.value = true
            },
            {
                result.value = false
                LogUtils.i(StringResolver.decode("", "") + it.message)
            })
        return result;
    }


    /**
     * 游客登录
     * @param lister LoginCallback
     */
    fun visitorLogin(lister: LoginCallback? = null) {
        request(
            { httpRequestCoroutine.visitorLogin() },
            { its ->
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + its)

                // This follows the same store sequence as login, so a visitor session looks like
                // any other stored session.
                MmkvStore.putBoolean(StringResolver.decode("", ""), true)
                MmkvStore.putObject(StringResolver.decode("", ""), its.userInfoVo)
                MmkvStore.putInt(StringResolver.decode("", ""), its.userLevel)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.token)
                MmkvStore.putString(StringResolver.decode("", ""), its.userInfoVo?.id.toString())

                // With a callback present, the result goes only to it and userInfo is left
                // unchanged.
                if (lister != null) {
                    lister.onSuccess(its.userInfoVo)
                } else {
                    userInfo.value = its.userInfoVo
                }
            },
            {
                LogUtils.i(StringResolver.decode("", ""), StringResolver.decode("", "") + it.message)
                // The placeholder matches the one in login, but it is used only when no callback
                // was supplied.
                val user = UserInfoVo22()
                user.account = ""
                user.createTime = ""
                user.currentAppVersion = ""
                user.currentChannel = ""
                user.currentImei = ""
                user.currentIp = ""
                user.email = ""
                user.headImageUrl = StringResolver.decode("", "")
                user.id = 0
                user.nickName = StringResolver.decode("", "")
                user.password = ""
                user.phone = ""
                user.phoneCode = ""
                user.registerAppVersion = ""
                user.registerChannel = ""
                user.registerImei = ""
                user.registerIp = ""
                user.salt = ""
                user.state = ""
                user.token = StringResolver.decode("", "")
                user.updateTime = ""

                if (lister != null) {
                    // The callback gets an empty message rather than the error's message, so
                    // callers cannot see why the visitor login failed.
                    lister.onFailed("")
                } else {
                    userInfo.value = user
                }
            })
    }


    /**
     * Lets visitorLogin report to a caller directly instead of through userInfo; onSuccess may
     * receive null when the response has no user.
     */
    interface LoginCallback {
        fun onSuccess(userInfo: UserInfoVo22?)
        fun onFailed(message: String?)
    }
}
