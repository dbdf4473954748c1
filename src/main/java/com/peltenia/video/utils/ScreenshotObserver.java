/*
 * Keeps static state for the whole process to watch three image directories under external
 * storage, and relays each new file to one OnScreenshotListener. startMonitoring creates a
 * FileWatcher for each of those directories that exists. stopMonitoring stops them all and clears
 * the list. The watching flag keeps a second start from stacking duplicate watchers.
 */
package com.peltenia.video.utils;

import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltenia.video.StringResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScreenshotObserver {

    private static final String TAG = StringResolver.resolve("", "");

    private static OnScreenshotListener listener = null;
    private static final List<Integer> reportedHashes = new ArrayList<>();
    /**
     * Built once when the class loads, from the external storage root plus a standard folder and a
     * subfolder name.
     */
    public static final String picturesDir = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+ Environment.DIRECTORY_PICTURES +File.separator+ StringResolver.resolve("", "") +File.separator;
    public static final String cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+Environment.DIRECTORY_DCIM +File.separator+StringResolver.resolve("", "") +File.separator;
    public static final String screenshotDir = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+Environment.DIRECTORY_DCIM +File.separator+StringResolver.resolve("", "") +File.separator;
    public static final String[] directories = new String[] {picturesDir,cameraDir,screenshotDir};
    private  static List<FileWatcher> observers = new ArrayList<>();
    private static boolean watching = false;

    public interface OnScreenshotListener {
        void onScreenshot(String filePath);
    }


    /**
     * 开始截屏监听
     */
    public static void startMonitoring() {
        Log.d(TAG, StringResolver.resolve("", "")+(listener != null));
        // Starting needs no active watch, a registered listener and a granted permission; each
        // failed check just logs and returns.
        if (watching) {
            Log.d(TAG, StringResolver.resolve("", ""));
            return;
        }
        if (listener == null) {
            Log.d(TAG, StringResolver.resolve("", ""));
            return;
        }
        if (!PermissionUtils.isGranted(StringResolver.resolve("", ""))) {
            Log.d(TAG, StringResolver.resolve("", ""));
            return;
        }

        // Directories that do not exist are skipped. If none exist, watching stays false, so a
        // later call tries again.
        for (String directory : directories) {
            File file = new File(directory);
            // 检查文件夹是否存在
            if (file.exists()) {
                // 文件夹存在，执行相关操作
                Log.e(TAG, StringResolver.resolve("", "")+directory);
                FileWatcher observer = new FileWatcher(directory);
                observer.watchFiles(new FileWatcher.OnFileChangeListener() {
                    @Override
                    public void onFileAdded(String filePath) {
                        Log.e(StringResolver.resolve("", ""),StringResolver.resolve("", "")+filePath);
                        // The static listener is read at event time, so replacing it redirects
                        // events from watchers that are already running.
                        if (listener != null) {
                            listener.onScreenshot(filePath);
                        }
                    }
                });
                observers.add(observer);
                watching = true;
            }
        }

    }

    public static void stopMonitoring() {

        for (String directory : directories) {
            File file = new File(directory);
            // 检查文件夹是否存在
            if (file.exists()) {
                // 文件夹存在，执行相关操作
                Log.e(TAG, StringResolver.resolve("", "")+directory);
                // The whole list is stopped and cleared at the first existing directory; later
                // passes find it empty.
                for (FileWatcher observer : observers) {
                    observer.stopWatching();
                }
                observers.clear();
                watching = false;
            }
        }


    }


}
