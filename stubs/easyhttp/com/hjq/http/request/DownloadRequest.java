// Stand-in for EasyHttp (com.hjq.http, not served): downloads the URL into the file with OkHttp on a background thread (going on from a partial file when
// resumable), reporting progress, success or failure on the main thread unless the lifecycle owner is destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LifecycleOwner owner;
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private boolean resumable;
    private OnDownloadListener listener;

    public DownloadRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest resumableTransfer(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadRequest start() {
        new Thread(this::download, "EasyHttp-download").start();
        return this;
    }

    private void download() {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
            long existing = resumable && file.exists() ? file.length() : 0;
            Request.Builder builder = new Request.Builder().url(url);
            if (method == HttpMethod.POST) builder.post(RequestBody.create(new byte[0], null));
            if (existing > 0) builder.header("Range", "bytes=" + existing + "-");
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                boolean append = existing > 0 && response.code() == 206;
                ResponseBody body = response.body();
                if (body == null) throw new IOException("empty body");
                long total = body.contentLength() < 0 ? -1 : body.contentLength() + (append ? existing : 0);
                long done = append ? existing : 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(() -> listener.onDownloadProgressChange(file, progress));
                        }
                    }
                }
            }
            post(() -> listener.onDownloadSuccess(file));
        } catch (Throwable t) {
            post(() -> listener.onDownloadFail(file, t));
        }
    }

    private void post(Runnable r) {
        if (listener == null) return;
        main.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) r.run();
        });
    }
}
