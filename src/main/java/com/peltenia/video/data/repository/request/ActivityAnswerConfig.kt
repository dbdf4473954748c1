/*
 * Forwards the rule type unchanged to the API service's getActivityRuleConfig call.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

suspend fun getActivityRuleConfigRequest(ruleType:String) = getApiService().getActivityRuleConfig(ruleType)
