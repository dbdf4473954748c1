package com.peltenia.video.app.ext

import java.io.File

/** The name of the process with this id (from /proc), or null when it can't be read. */
fun getProcessNameByPid(pid: Int): String? = try {
    // cmdline ends in NUL bytes, which the trim strips; a blank result becomes null.
    File("/proc/$pid/cmdline").readText().trim('\u0000', ' ').ifEmpty { null }
} catch (e: Exception) {
    null
}

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
