/*
 * Reads one boolean from a named MMKV instance and returns false when the key is absent.
 */
package com.peltenia.video.app.util

import com.tencent.mmkv.MMKV
import com.peltenia.video.StringResolver

object MmkvHelper {
    fun readFlag(): Boolean =
        MMKV.mmkvWithID(StringResolver.resolve("", "")).decodeBool(StringResolver.resolve("", ""), false)
}
