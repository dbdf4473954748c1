/*
 * A shared no-op callback that takes a page index, for places that require an (Int) -> Unit.
 */
package com.peltenia.video.app.ext

object PageIndexLambda : Function1<Int, Unit> {
    override fun invoke(position: Int): Unit = Unit
}
