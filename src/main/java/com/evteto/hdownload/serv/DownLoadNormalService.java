/*
 * onStartCommand starts one background thread per intent to run download. download fetches the URL
 * (passed through ServerSetting.redirect) into the downloads folder, checks the file, records its
 * package in pendingInstalls and opens the system installer. The receiver registered in onCreate
 * matches package-added broadcasts against pendingInstalls. Install success is therefore reported
 * only for installs started here, and only while the service is alive.
 */
package com.evteto.hdownload.serv;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import com.evteto.hdownload.util.AppUtils;
import com.evteto.hdownload.util.FileUtils;
import com.evteto.hdownload.util.HRxBus;
import com.evteto.hdownload.util.LogUtil;
import com.peltenia.video.app.network.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an ad's apk (extras: apk = URL, title, packname, requestId), then starts its install. Each step is posted
 * on HRxBus under "HRxBus.action.DownLoadService_Install_&lt;requestId&gt;": download start and success, install
 * start, and install success when the package arrives.
 */
public class DownLoadNormalService extends Service {
    private static final String TAG = "DownLoadNormalService";
    private static final String ACTION = "com.evteto.hdownload.DownLoadNormalService.action.";
    public static final String ACTION_DLE_START = ACTION + "ACTION_DLE_START";
    public static final String ACTION_DLE_SUCCESS = ACTION + "ACTION_DLE_SUCCESS";
    public static final String ACTION_INSTALL_START = ACTION + "ACTION_INSTALL_START";
    public static final String ACTION_INSTALL_SUCCESS = ACTION + "ACTION_INSTALL_SUCCESS";

    /**
     * Uses OkHttp's default client settings, separate from the yyplat HttpUtil client.
     */
    private final OkHttpClient client = new OkHttpClient();
    /** package name → requestId of the installs started and not yet seen. */
    private final Map<String, Long> pendingInstalls = new ConcurrentHashMap<>();
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver packageReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast's data is package:<name>, so the scheme-specific part is the
                // package name.
                String pkg = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
                // remove makes each pending install report once. Packages not started here are
                // ignored.
                Long requestId = pkg == null ? null : pendingInstalls.remove(pkg);
                if (requestId != null) post(requestId, ACTION_INSTALL_SUCCESS);
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty apk URL does nothing.
        String url = intent == null ? null : intent.getStringExtra("apk");
        if (TextUtils.isEmpty(url)) {
            return START_NOT_STICKY;
        }
        String title = intent.getStringExtra("title");
        String pkg = intent.getStringExtra("packname");
        // Without a requestId extra, events go out under id 0, so such downloads share one bus
        // key.
        long requestId = intent.getLongExtra("requestId", 0L);
        // Each start gets its own thread, so several downloads can run at once.
        new Thread(() -> download(url, title, pkg, requestId), TAG).start();
        return START_NOT_STICKY;
    }

    private void download(String url, String title, String pkg, long requestId) {
        post(requestId, ACTION_DLE_START);
        String dir = FileUtils.getDownloadsPath(this);
        // The file name prefers the package name, then the title, then the requestId. Example:
        // packname com.example.app gives com.example.app.apk, and title game.apk stays game.apk.
        String name = !TextUtils.isEmpty(pkg) ? pkg : !TextUtils.isEmpty(title) ? title : String.valueOf(requestId);
        // When FileUtils gives no downloads path, the app's cache directory is used.
        File apk = new File(dir == null ? getCacheDir().getPath() : dir, name.endsWith(".apk") ? name : name + ".apk");
        Request request = ServerSetting.redirect(new Request.Builder().url(url).build());
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx answer or a missing body ends the job with a log entry only. No failure
            // event is posted, so listeners see just the start.
            if (!response.isSuccessful() || response.body() == null) {
                LogUtil.e(TAG, "download failed: HTTP " + response.code() + " " + url);
                return;
            }
            // Creates the folder if needed; a file already there with the same name is
            // overwritten.
            apk.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            }
        } catch (Exception e) {
            // Any network or file error ends here, also without a bus event.
            LogUtil.e(TAG, "download failed: " + e);
            return;
        }
        // Posted only after both streams are closed and the file is complete.
        post(requestId, ACTION_DLE_SUCCESS);
        // The file is checked against the expected packname before installing. A rejected file
        // stops after the download-success event.
        if (!AppUtils.checkApkFileValid(this, apk, pkg)) {
            LogUtil.e(TAG, "invalid apk " + apk);
            return;
        }
        String apkPkg = AppUtils.getApkFilePkg(this, apk);
        // The package is read from the file itself, so install success can be matched even without
        // a packname extra. If nothing can be read, install success is never reported.
        if (!TextUtils.isEmpty(apkPkg)) pendingInstalls.put(apkPkg, requestId);
        post(requestId, ACTION_INSTALL_START);
        // The content URI from FileUtils plus the read grant let the installer open the file.
        // NEW_TASK is needed to start an activity from a service.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileUtils.getUri(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(install);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "install failed: " + e);
        }
    }

    private static void post(long requestId, String action) {
        // The bus key is RX_ACTION_INSTALL, then "_", then the requestId; the action string is the
        // payload.
        HRxBus.getInstance().post(HRxBus.RX_ACTION_INSTALL + "_" + requestId, action);
    }

    @Override
    public void onDestroy() {
        if (packageReceiver != null) {
            // After this, package-added broadcasts are no longer received, so installs finishing
            // later go unreported.
            unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
        super.onDestroy();
    }
}
