package com.peltenia.video.app.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.blankj.utilcode.util.LogUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp
import me.hgj.jetpackmvvm.ext.util.getAudioManager

object SoundPlayer {

    private var soundPool: SoundPool? = null
    private var soundIds = hashMapOf<Int, Int>()
    private var playingStreams = hashMapOf<Int, Int>()
    private var loaded = false
    private var audioManager: AudioManager? = null
    private var streamId: Int? = 0
    private var volumeScale = 1.0f

    fun init() {
        if (!MmkvStore.getBoolean(StringResolver.resolve("", ""), true)) {
            return
        }
        if (loaded) {
            return
        }
        if (soundIds.isEmpty()) {
            soundIds = hashMapOf()
        }
        if (playingStreams.isEmpty()) {
            playingStreams = hashMapOf()
        }
        // 先构造SoundPool对象
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        soundPool = SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(3).build()
        // the click sound is registered under id 4
        soundIds[4] =
                soundPool!!.load(VideoApp.instance, R.raw.common_btn_click, 1)
        audioManager = VideoApp.instance.applicationContext.getAudioManager()
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume =
                audioManager?.getStreamMaxVolume(
                        AudioManager.STREAM_MUSIC
                )
        if (maxVolume != null) {
            volumeScale =
                    if (maxVolume > 0) {
                        volume?.let { it.toFloat() / maxVolume } ?: 1f
                    } else {
                        1f
                    }
        }
        loaded = true
    }

    fun release() {
        soundPool?.release()
        soundPool = null
        soundIds.clear()
        playingStreams.clear()
        loaded = false
    }

    fun play(resId: Int, loop: Boolean = false) {
        if (!MmkvStore.getBoolean(StringResolver.resolve("", ""), true)) {
            return
        }
        try {
            if (!loaded) {
                init()
            }
            if (audioManager == null) {
                audioManager = VideoApp.instance.applicationContext.getAudioManager()
                val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume =
                        audioManager?.getStreamMaxVolume(
                                AudioManager.STREAM_MUSIC
                        )
                if (maxVolume != null) {
                    volumeScale =
                            if (maxVolume > 0) {
                                volume?.let { it.toFloat() / maxVolume } ?: 1f
                            } else {
                                1f
                            }
                }
            }
            soundPool?.stop(soundIds[resId]!!)
            val playId =
                    soundPool?.play(
                            soundIds[resId]!!,
                            volumeScale,
                            volumeScale,
                            0,
                            if (loop) -1 else 0,
                            1f
                    )
            playingStreams[resId] = playId!!
        } catch (t: Throwable) {
            LogUtils.e(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "") + t.message
            )
        }
    }
}
