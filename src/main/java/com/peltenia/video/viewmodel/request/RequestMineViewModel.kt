package com.peltenia.video.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.CurrentCashBean
import com.peltenia.video.data.model.bean.ExtractCards
import com.peltenia.video.data.model.bean.ExtractConfig
import com.peltenia.video.data.model.bean.LowGiftYuanBaoBean
import com.peltenia.video.data.model.bean.MineWithdrawBean
import com.peltenia.video.data.model.bean.SubmitSuggestionBean
import com.peltenia.video.data.model.bean.WithdrawHelpConfig
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import com.peltenia.video.home.play.entity.UserCashInfo
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.StringConstants
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * Each public method starts one call through request, which runs the httpRequestCoroutine block
 * and passes the result to a success or error handler. The handlers publish into the LiveData
 * fields here, into the shared eventViewModel, or only to the log.
 */
class RequestMineViewModel : BaseViewModel() {
    /**
     * 提交意见
     */
    val suggestionSubmitted = MutableLiveData<Boolean>()

    /**
     * On failure the error handler posts false, so observers get false both for a failed request
     * and for a false result, and cannot tell the two apart.
     */
    fun submitSuggestion(mData: SubmitSuggestionBean) {
        request(
            block = { httpRequestCoroutine.submitSuggestion(mData) },
            success = {
                AnalyticsUtil.reportEvent(StringConstants.SUGGESTION_SUBMIT_SUCCESS)
                suggestionSubmitted.value = it as Boolean
            },
            error = {
                AnalyticsUtil.reportEvent(StringConstants.SUGGESTION_SUBMIT_FAILURE)
                suggestionSubmitted.value = false
            }
        )
    }

    /**
     * 提现帮助配置
     */
    val withdrawHelpConfigs = MutableLiveData<MutableList<WithdrawHelpConfig>>()

    /**
     * A failed request only logs, so withdrawHelpConfigs keeps its previous value, or stays unset
     * if no request has succeeded yet.
     */
    fun getWithdrawHelpConfig() {
        request(
            block = { httpRequestCoroutine.getWithdrawHelpConfig() },
            success = WithdrawHelpConfigSuccess(this),
            error = WithdrawHelpConfigError
        )
    }

    /**
     * Holds the view model so it can write its LiveData. A new instance is created on every call,
     * and the list is copied into a MutableList before it is posted.
     */
    private class WithdrawHelpConfigSuccess(private val model: RequestMineViewModel) : (List<WithdrawHelpConfig>) -> Unit {
        override fun invoke(configList: List<WithdrawHelpConfig>) {
            model.withdrawHelpConfigs.value = configList.toMutableList()
        }
    }

    private object WithdrawHelpConfigError : (AppException) -> Unit {
        override fun invoke(e: AppException) {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.message)
        }
    }


    /**
     * 上报任务
     */
    fun reportTask(taskId: Int, cashReward: Double) {
        // Nothing in this view model is updated; a successful result goes only to the shared
        // eventViewModel.currentCash, which lets other screens see the new balance.
        request(
            block = { httpRequestCoroutine.reportTask(taskId, cashReward) },
            success = ReportTaskSuccess,
            error = ReportTaskError
        )
    }

    private object ReportTaskSuccess : (UserCashInfo) -> Unit {
        override fun invoke(result: UserCashInfo) {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + result.userHaveCashNum)
            // The balance is wrapped in a CurrentCashBean whose second argument is always true
            // here.
            eventViewModel.currentCash.value = CurrentCashBean(result.userHaveCashNum, true)
        }
    }

    private object ReportTaskError : (AppException) -> Unit {
        override fun invoke(e: AppException) {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.message)
        }
    }

    /**
     * 提现
     */
    val extractConfigs = MutableLiveData<MutableList<ExtractConfig>>()
    val extractCards = MutableLiveData<MutableList<ExtractCards>>()
    val mineWithdrawBean = MutableLiveData<MineWithdrawBean>()
    val extractExplainText = MutableLiveData<String>()
    /**
     * On success, received and selected flags are set on the config and card objects, and the
     * results are then posted and stored in MmkvStore.
     */
    fun requestMineWithdrawConfig() {
        request(
            block = {
                httpRequestCoroutine.getMineWithdrawConfig()
            },
            success = MineWithdrawConfigSuccess(this),
            error = MineWithdrawConfigError
        )
    }

    private class MineWithdrawConfigSuccess(private val model: RequestMineViewModel) :
        (MineWithdrawBean) -> Unit {
        override fun invoke(bean: MineWithdrawBean) {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + bean)
            // 缓存金额配置
            val cashCache = bean.extractConfig?.map {
                // Only the money value of each config is cached, in the same order as
                // extractConfig.
                it.money
            }?.toMutableList()
            MmkvStore.putObject(
                StringResolver.resolve("", ""), cashCache
            )

            // 设置用户已领取金额
            bean.newUserUsedExtract.forEach {
                // Each used id is converted to Int and matched against config ids. Ids with no
                // matching config are skipped, because find returns null and the assignment is a
                // safe call.
                val id = it.toInt()
                val cashConfig = bean.extractConfig?.find {
                    it.id == id
                }
                cashConfig?.received = true
            }

            // 设置提现金额领取状态
            try {
                // Any card with haveReceiveNumber 0 counts as received. This must run before the
                // selection below so that those cards cannot be chosen.
                bean.extractCards?.filter { it.haveReceiveNumber == 0 }
                    ?.forEach { it.received = true }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 设置最佳提现金额
            val filterExtractCard = bean.extractCards.filter {
                !it.received
            }
            // The last card that is not received becomes selected. For example, with
            // haveReceiveNumber values [2, 0, 1], the unreceived cards are the first and third, so
            // the third is selected; if every card is received, none is selected.
            filterExtractCard.lastOrNull()?.selected = true

            // These new lists hold the same element objects as the bean, so the flags set above
            // show in the posted lists, but the lists themselves are separate instances from the
            // bean's.
            val configs: MutableList<ExtractConfig> = arrayListOf()
            val cards: MutableList<ExtractCards> = arrayListOf()
            configs.addAll(bean.extractConfig)
            cards.addAll(bean.extractCards)

            // The lists and text are posted before mineWithdrawBean, so observers of the separate
            // fields are notified first.
            model.extractConfigs.value = configs
            model.extractCards.value = cards
            model.extractExplainText.value = bean.extractExplainText
            model.mineWithdrawBean.value = bean

            // The configs and cards are stored after they have been changed, so the stored copies
            // include the received and selected flags.
            MmkvStore.putObject(
                StringResolver.resolve("", ""),
                bean.extractConfig
            )

            MmkvStore.putObject(
                StringResolver.resolve("", ""),
                bean.extractCards
            )
        }

    }

    /**
     * Only logs the error; the withdraw LiveData fields and the stored data keep their earlier
     * values.
     */
    private object MineWithdrawConfigError : (AppException) -> Unit {
        override fun invoke(e: AppException) {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.message)
        }
    }

    /**
     * 低额礼金弹窗
     */
    private val lowGiftYuanBao = MutableLiveData<LowGiftYuanBaoBean>()
}
