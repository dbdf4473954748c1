/*
 * Downloads an APK through the system DownloadManager and reports start, percent progress and the
 * final result to a DownloadListener. downloadApk enqueues the request and then starts two
 * watchers that share downloadId: a broadcast receiver for the completion broadcast, and a
 * main-thread runnable that polls progress every 500 ms. Either the receiver, or the poller once
 * it reads 100 percent with a successful status, calls checkDownloadStatus to report onSuccess or
 * onFailure, then unregisters the receiver and stops polling. cancelDownload removes the request
 * and tears down both watchers. installApk is static and independent of this flow: it hands a
 * downloaded file's URI to the system package installer.
 */
package com.zennoro.ad.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK下载工具类
 */
public class ApkDownloader {
    private static final String TAG = "ApkDownloader";

    /**
     * Holds the application context, so the receiver registration and system-service handles do
     * not keep a caller's Activity alive.
     */
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Stays 0 until enqueue returns. cancelDownload uses the 0 value to tell that nothing was
     * enqueued.
     */
    private long downloadId;
    private BroadcastReceiver downloadCompleteReceiver;
    private DownloadListener listener;
    /**
     * Bound to the main looper, so the polling and the listener callbacks it makes run on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable progressUpdateRunnable;

    public ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Log.d(TAG, "ApkDownloader initialized");
    }

    /**
     * 下载APK文件
     *
     * @param apkUrl   APK下载地址
     * @param fileName 保存的文件名
     * @param listener 下载监听器
     */
    public void downloadApk(String apkUrl, String fileName, DownloadListener listener) {
        if (apkUrl == null || apkUrl.isEmpty()) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }

        // Kept in a field because the receiver and the poller report to it later. A second
        // downloadApk call replaces it, along with downloadId.
        this.listener = listener;
        Log.d(TAG, "Starting download. URL: " + apkUrl + ", FileName: " + fileName);

        try {
            // 创建下载请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));

            // 设置下载进度显示，完成后保留通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // 设置下载标题
            request.setTitle(fileName);

            // 设置下载描述
            request.setDescription("正在下载...");

            // 设置下载路径为公共下载目录
            Log.d(TAG, "Download directory: " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            // The file lands in the shared Downloads folder under fileName, which is also used as
            // the notification title.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            // 开始下载
            downloadId = downloadManager.enqueue(request);

            // 回调开始下载
            if (listener != null) {
                listener.onStart(downloadId);
            }

            // 注册下载完成广播接收器
            registerDownloadReceiver();

            // 开始获取下载进度
            startProgressUpdate();

        } catch (Exception e) {
            Log.e(TAG, "Download failed: " + e.getMessage(), e);
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    /**
     * Suppresses the lint warning that getColumnIndex may return -1 for the DownloadManager
     * columns read here.
     */
    @SuppressLint("Range")
    private void checkDownloadStatus() {
        Log.d(TAG, "Checking download status for ID: " + downloadId);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Any status other than STATUS_SUCCESSFUL, including a pending or running one, is
                // reported as onFailure. The reason code is only logged.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                    Log.d(TAG, "Download succeeded. File URI: " + uri);
                    if (listener != null) {
                        listener.onSuccess(uri);
                    }
                } else {
                    Log.e(TAG, "Download failed. Reason code: " + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)));
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            } else {
                // An empty cursor means DownloadManager has no row for downloadId, and this case
                // is also reported as onFailure.
                Log.e(TAG, "No download found with ID: " + downloadId);
                if (listener != null) {
                    listener.onFailure();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking download status: " + e.getMessage(), e);
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    /**
     * 安装APK
     *
     * @param context 上下文
     * @param uri     APK文件URI
     */
    public static void installApk(Context context, Uri uri) {
        if (uri == null) {
            Log.e(TAG, "Cannot install APK - URI is null");
            return;
        }

        Log.d(TAG, "Installing APK from URI: " + uri);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, for example
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Android 7.0及以上版本添加FLAG_GRANT_READ_URI_PERMISSION标志
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.d(TAG, "Adding FLAG_GRANT_READ_URI_PERMISSION for Android N+");

                // 使用FileProvider获取内容URI
                if ("file".equals(uri.getScheme())) {
                    String authority = context.getPackageName() + ".fileprovider";
                    Log.d(TAG, "Using FileProvider with authority: " + authority);
                    uri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
            }

            Log.d(TAG, "Starting installation intent");
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to install APK: " + e.getMessage(), e);
        }
    }

    private void registerDownloadReceiver() {
        Log.d(TAG, "Registering download complete receiver");
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast fires for every DownloadManager download, so only the
                // one whose id matches downloadId is handled. The id defaults to -1 when the extra
                // is missing.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (completeDownloadId == downloadId) {
                        checkDownloadStatus();
                        unregisterReceiver();
                        stopProgressUpdate();
                    }
                }
            }
        };

        context.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @SuppressLint("Range")
    private void startProgressUpdate() {
        Log.d(TAG, "Starting progress updates");
        progressUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);

                try (Cursor cursor = downloadManager.query(query)) {
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        long bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // A total of 0 or less, such as -1 before the size is known, skips
                        // progress reporting for this tick.
                        if (bytesTotal > 0) {
                            // Multiplying before dividing keeps integer precision: 2,500,000 of
                            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. Long
                            // arithmetic avoids overflow for realistic file sizes.
                            int progress = (int) ((bytesDownloaded * 100) / bytesTotal);
                            listener.onProgress(progress);

                            if (progress == 100 && status == DownloadManager.STATUS_SUCCESSFUL) {
                                checkDownloadStatus();
                                unregisterReceiver();
                                stopProgressUpdate();
                                return;
                            }
                        }

                        // A successful download that never showed a known total, or a failed one,
                        // stops polling here without a result. The receiver then delivers
                        // onSuccess or onFailure.
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                            stopProgressUpdate();
                        } else {
                            // Otherwise the same runnable reschedules itself every 500 ms until a
                            // final status, an exception or stopProgressUpdate ends it.
                            handler.postDelayed(this, 500);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error checking download progress: " + e.getMessage(), e);
                    stopProgressUpdate();
                }
            }
        };

        handler.post(progressUpdateRunnable);
    }

    private void stopProgressUpdate() {
        // Removing pending posts and clearing the field makes repeat calls no-ops.
        if (progressUpdateRunnable != null) {
            handler.removeCallbacks(progressUpdateRunnable);
            progressUpdateRunnable = null;
            Log.d(TAG, "Stopped progress updates");
        }
    }

    private void unregisterReceiver() {
        if (downloadCompleteReceiver != null) {
            try {
                context.unregisterReceiver(downloadCompleteReceiver);
            } catch (Exception e) {
                // 忽略已经取消注册的异常
            }
            // Nulling the field means only the first call reaches context.unregisterReceiver.
            downloadCompleteReceiver = null;
        }
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        Log.d(TAG, "Cancelling download with ID: " + downloadId);
        // A 0 id means nothing was enqueued, so only the watchers are torn down. Otherwise remove
        // deletes the download and any partial file.
        if (downloadManager != null && downloadId != 0) {
            try {
                int removed = downloadManager.remove(downloadId);
                Log.d(TAG, "DownloadManager.remove returned: " + removed);
            } catch (Exception e) {
                Log.e(TAG, "Error cancelling download: " + e.getMessage(), e);
            }
        }
        unregisterReceiver();
        stopProgressUpdate();
    }

    /**
     * 下载监听器接口
     */
    public interface DownloadListener {
        /**
         * Receives the URI from getUriForDownloadedFile, which can be passed straight to
         * installApk.
         */
        void onSuccess(Uri uri);

        void onFailure();

        /**
         * Receives a whole percent computed from downloaded and total bytes, delivered on the main
         * thread.
         */
        void onProgress(int progress);

        void onStart(long downloadId);
    }
}
