package com.peltenia.video.utils

internal object StringNoOp : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // No operation - do nothing
    }
}
