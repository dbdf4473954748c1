/*
 * Reports a task by passing its id and cash reward to the API service's reportTask call, which
 * returns user cash info.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.home.play.entity.UserCashInfo

suspend fun reportTaskRequest(taskId: Int, cashReward: Double): ApiResponse<UserCashInfo> {
    return getApiService().reportTask(taskId, cashReward)
}
