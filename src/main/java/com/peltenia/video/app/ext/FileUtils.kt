/*
 * Reads one line of text from a file whose path is built around an index, and tests a list for
 * content. The reader is closed in every path, and any failure while opening or reading gives
 * null. hasItems treats null and empty lists the same.
 */
package com.peltenia.video.app.ext

import android.text.TextUtils
import com.peltenia.video.StringResolver
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

// Reads the first line of the file built from the given index, trimmed; null on failure
fun readTrimmedLine(index: Int): String? {
    var ret: String?
    var reader: BufferedReader? = null
    try {
        reader =
            BufferedReader(FileReader(StringResolver.resolve("", "") + index.toString() + StringResolver.resolve("", "")))
        ret = reader.readLine()

        // A null line (end of file) or an empty line skips trimming and is returned unchanged.
        if (!TextUtils.isEmpty(ret)) {
            //trim string prefix and suffix
            var matchStart = false;
            var start = 0
            var end = ret!!.length - 1
            // One pass moves start forward over characters at or below space, then moves end
            // backward. For example, "  ab " gives start 2 and end 3, so the result is "ab". An
            // all-blank line ends with start past end and becomes empty.
            for (i in start..end) {
                val index = if (matchStart) end else start
                val match = ret[index].toInt() <= ' '.toInt()
                if (!matchStart) {
                    if (match) {
                        start++
                    } else {
                        matchStart = true
                    }
                } else {
                    if (match)
                        end--
                    else
                        break
                }
            }
            ret = ret.subSequence(start, end + 1).toString()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        // Any failure, including a missing file, returns null instead of throwing.
        ret = null
    } finally {
        if (reader != null) {
            try {
                // A failure to close is only logged and does not change the returned value.
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return ret
}

fun hasItems(coll: List<*>?): Boolean {
    return coll != null && !coll.isEmpty()
}
