/*
 * A shared no-op action with no arguments, usable wherever a () -> Unit callback is required.
 */
package com.peltenia.video.app.ext

object ShowMessageAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
