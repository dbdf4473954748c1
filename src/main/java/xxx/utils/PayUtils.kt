/*
 * Runs an Alipay payment off the main thread and delivers the result on the main thread.
 * payByAlipay wraps the blocking requestPayV2 call in an Observable. That Observable is subscribed
 * on the io scheduler and observed on the main thread, so success and fail run on the main thread.
 * cancelPay uses the Disposable captured in onSubscribe, and each new payment calls it first.
 */
package xxx.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

/**
 * 支付工具
 */
class PayUtils {

    /**
     * Holds the latest payment subscription. It stays null until the first payment reaches
     * onSubscribe.
     */
    var disposable: Disposable? = null

    /**
     * 支付宝支付
     */
    fun payByAlipay(activity: Activity,
                    authInfo: String?,
                    success: (HashMap<String, String>) -> Unit,
                    fail: (String?) -> Unit) {
        // With null or empty authInfo, neither callback runs; the call only logs and returns.
        if (authInfo.isNullOrEmpty()) {
            LogUtils.e("PayUtils---aLiPayV2 参数为authInfo空")
            return
        }
        cancelPay()
        Observable.create<HashMap<String, String>> { emitter ->
            requestPayV2(activity, authInfo, emitter)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HashMap<String, String>> {
                override fun onNext(t: HashMap<String, String>) {
                    LogUtils.e("PayUtils---aLiPayV2 onNext 结果：$t")
                    success.invoke(t)
                }

                override fun onComplete() {
                    LogUtils.e("PayUtils---aLiPayV2 onComplete")
                }

                override fun onError(e: Throwable) {
                    fail.invoke(e.message)
                    LogUtils.e("PayUtils---aLiPayV2 onError e:${e.message}")
                }

                // Keeping d here lets cancelPay, or the next payByAlipay call, stop this observer
                // from receiving results.
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("PayUtils---aLiPayV2 onSubscribe")
                    disposable = d
                }
            })
    }

    fun cancelPay() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * 调用支付宝支付接口，并把结果发送给订阅者
     */
    private fun requestPayV2(activity: Activity, authInfo: String, emitter: ObservableEmitter<HashMap<String, String>>) {
        // 构造PayTask 对象
        val alipay = PayTask(activity)
        // 调用支付接口，获取支付结果
        LogUtils.e("$authInfo")
        // payV2 blocks until the payment flow ends, which is why it runs on the io thread. Any
        // exception thrown here is routed by Observable.create to onError and then to fail.
        val result = alipay.payV2(authInfo, true) as HashMap<String, String>
        emitter.onNext(result)
        emitter.onComplete()
    }

    companion object {
        /**
         * Created once, on first access, with synchronized initialization.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PayUtils()
        }
    }
}
