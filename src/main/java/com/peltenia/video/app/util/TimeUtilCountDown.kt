package com.peltenia.video.app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal fun finishCountDown(onFinish: () -> Unit) = onFinish()

internal fun tickCountDown(tick: Int, onTick: (Int) -> Unit) = onTick(tick)

// Emits total, total - 1, ..., 0, waiting one second after each value
internal suspend fun FlowCollector<Int>.emitCountDown(total: Int) {
    for (i in total downTo 0) {
        emit(i)
        delay(1000L)
    }
}
