/*
 * Watches one directory for newly created entries and passes each new name to a listener once, but
 * only while the app is in the foreground. A short list of recent path hashes suppresses repeated
 * reports. stopWatching drops the listener, so later events are ignored.
 */
package com.peltenia.video.utils;

import android.os.FileObserver;
import android.text.TextUtils;
import android.util.Log;

import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;

import java.util.ArrayList;
import java.util.List;

public class FileWatcher extends FileObserver {
    private static final String TAG = StringResolver.resolve("", "");
    private OnFileChangeListener listener = null;
    private final List<Integer> reportedHashes = new ArrayList<>();

    public FileWatcher(String path) {
        super(path, FileObserver.CREATE);
        Log.e(StringResolver.resolve("", ""),StringResolver.resolve("", "")+path);
    }

    // 设置监听器并启动文件监听
    public void watchFiles(OnFileChangeListener listener) {
        // Watching starts before the listener is set, so an event that arrives in between sees a
        // null listener and is dropped.
        super.startWatching();
        this.listener = listener;
    }

    @Override
    public void onEvent(int event, String filePath) {
        boolean isBackground  = App.instance.isBackground();
        Log.e(TAG, StringResolver.resolve("", "")+filePath+StringResolver.resolve("", "")+event+StringResolver.resolve("", "")+isBackground);
        // Events that arrive while the app is in the background are skipped outright, not kept for
        // later.
        if (!isBackground)
        // 当文件有变化时，这个方法会被调用
        synchronized(TAG) {
            // Events arrive on FileObserver's own thread; the lock on TAG keeps the check and the
            // update of reportedHashes together.
            if (event == CREATE && listener != null && !TextUtils.isEmpty(filePath)) {
                if (!reportedHashes.contains(filePath.hashCode())) {
                    // The list grows to eleven hashes, and the twelfth distinct path clears it
                    // first, so an old path can then be reported again. Different paths with equal
                    // hash codes count as already reported.
                    if (reportedHashes.size() > 10) {
                        reportedHashes.clear();
                    }
                    reportedHashes.add(filePath.hashCode());
                    listener.onFileAdded(filePath);
                    Log.e(TAG, StringResolver.resolve("", ""));
                }
            }
        }
    }

    @Override
    public void stopWatching() {
        super.stopWatching();
        listener = null;
    }

    // 定义一个接口，用于触发添加文件时的回调
    public interface OnFileChangeListener {
        void onFileAdded(String filePath);
    }
}
