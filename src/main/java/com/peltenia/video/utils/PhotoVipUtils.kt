package com.peltenia.video.utils

import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore

/** Whether the user is VIP, as OpenVipViewModel stores it from the server's list of effective VIP cards. */
class PhotoVipUtils private constructor() {

    /**
     * False until a value has been stored under the key.
     */
    fun isVip(): Boolean = MmkvStore.getBoolean(StringResolver.resolve("", ""))

    companion object {
        // One shared instance, created on first access.
        private val vipUtils by lazy { PhotoVipUtils() }

        @JvmStatic
        fun getInstance(): PhotoVipUtils = vipUtils
    }
}
