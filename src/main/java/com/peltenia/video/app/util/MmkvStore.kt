package com.peltenia.video.app.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.mmkv.MMKV
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp

object MmkvStore {

    private val gson = Gson()
    private val store: MMKV = MMKV.defaultMMKV()

    /**
     * initStorage 初始化MMKV存储
     */
    private fun initStorage() {
        MmkvInitializer.init(VideoApp.instance)
    }

    /**
     * 清除所有存储数据
     */
    fun clearAll() {
        store.clearAll()
    }

    fun getBoolean(key: String): Boolean {
        initStorage()
        return store.decodeBool(key, false)
    }

    fun getBoolean(key: String, defVal: Boolean): Boolean {
        initStorage()
        return store.decodeBool(key, defVal)
    }

    fun getDouble(key: String, defVal: Double): Double {
        initStorage()
        return store.decodeDouble(key, defVal)
    }

    fun getInt(key: String): Int {
        initStorage()
        return store.decodeInt(key, 0)
    }

    fun getInt(key: String, defVal: Int): Int {
        initStorage()
        return store.decodeInt(key, defVal)
    }

    fun getLong(key: String, defVal: Long): Long {
        initStorage()
        return store.decodeLong(key, defVal)
    }

    fun <T : Any> getObject(key: String, clazz: Class<T>): T? {
        try {
            initStorage()
            val jsonStr = getString(key)
            return if ("" == jsonStr) {
                null
            } else gson.fromJson(jsonStr, clazz)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        return null
    }

    fun getString(key: String): String? {
        initStorage()
        return store.decodeString(key, "")
    }

    fun getString(key: String, defVal: String): String? {
        initStorage()
        return store.decodeString(key, defVal)
    }

    fun putDouble(key: String, value: Double) {
        initStorage()
        store.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        initStorage()
        store.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        initStorage()
        store.encode(key, value)
    }

    fun <T> putObject(key: String, obj: T) {
        try {
            initStorage()
            val jsonStr = gson.toJson(obj)
            store.encode(key, jsonStr)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun putString(key: String, value: String?) {
        initStorage()
        store.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        initStorage()
        store.encode(key, value)
    }

    fun remove(key: String, sync: Boolean = false) {
        initStorage()
        if (sync) {
            store.remove(key).commit()
        } else {
            store.remove(key).apply()
        }
    }
}
