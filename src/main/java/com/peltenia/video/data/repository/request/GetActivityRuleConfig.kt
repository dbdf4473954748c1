/*
 * Awaits getActivityRuleConfigRequest for the rule type inside a child coroutine of the receiver
 * scope.
 */
package com.peltenia.video.data.repository.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getActivityRuleConfig(ruleType:String) =
    async { getActivityRuleConfigRequest(ruleType) }.await()
