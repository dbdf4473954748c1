/*
 * Parses strings into primitives and returns a fixed fallback instead of throwing.
 */
package com.vallaria.common.utils

import android.text.TextUtils

/**
 *  类型工具类
 */
object TypeUtils {

    /**
     * Only "true", in any letter case, gives true.
     */
    fun getBoolean(value: String?): Boolean {
        return if (!TextUtils.isEmpty(value)) {
            try {
                java.lang.Boolean.parseBoolean(value)
            } catch (e: Exception) {
                false
            }
        } else false
    }

    /**
     * Unparsable text such as "12a" gives -1, and this holds for every numeric getter here. A real
     * -1 cannot be told apart from a failure.
     */
    fun getDouble(value: String): Double {
        return try {
            value.toDouble()
        } catch (e: Exception) {
            -1.0
        }
    }

    fun getFloat(value: String): Float {
        return  try {
            value.toFloat()
        } catch (e: Exception) {
            -1f
        }
    }

    fun getInt(value: String): Int {
        return try {
            value.toInt()
        } catch (e: Exception) {
            -1
        }
    }

    fun getLong(value: String): Long {
        return try {
            value.toLong()
        } catch (e: Exception) {
            -1
        }

    }
}
