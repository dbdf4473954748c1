package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.home.play.entity.UserCashInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 提交任务记录
 * @param taskId 任务id
 * @param cashReward 现金奖励
 */
suspend fun CoroutineScope.reportTask(taskId: Int, cashReward: Double): ApiResponse<UserCashInfo> =
    async { reportTaskRequest(taskId, cashReward) }.await()
