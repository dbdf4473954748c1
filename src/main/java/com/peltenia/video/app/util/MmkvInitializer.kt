/*
 * Initializes MMKV with ReLinker loading its native library. The initialized flag is set only
 * inside the library-loading callback, so init tries again on a later call if MMKV never invoked
 * that callback or the load failed.
 */
package com.peltenia.video.app.util

import android.app.Application
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MmkvInitializer {

    fun init(application: Application) {
        if (!initialized) {
            initMmkv(application)
        }
    }

    private var initialized = false

    private fun loadLibrary(application: Application, libName: String) {
        ReLinker.loadLibrary(application, libName)
        // Runs only after ReLinker returns; if loading throws, the flag stays false.
        initialized = true
    }

    /**
     * Unlike init, this does not check the flag, so calling it directly starts a new
     * initialization attempt.
     */
    fun initMmkv(application: Application) {
        try {
            MMKV.initialize(
                application,
                { loadLibrary(application, it) }, MMKVLogLevel.LevelNone
            )
        } catch (e: Throwable) {
            // Any failure, native link errors included, is printed and swallowed, so startup
            // carries on without MMKV.
            e.printStackTrace()
        }
    }
}
