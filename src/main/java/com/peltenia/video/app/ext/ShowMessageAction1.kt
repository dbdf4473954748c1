/*
 * A shared no-op action with no arguments, for places where a () -> Unit must be passed.
 */
package com.peltenia.video.app.ext

object ShowMessageAction1 : Function0<Unit> {
    override fun invoke() = Unit
}
