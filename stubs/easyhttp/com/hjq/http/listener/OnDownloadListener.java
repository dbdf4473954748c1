// Stand-in for EasyHttp (com.hjq.http, not served): what a download reports (on the main thread).
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable throwable);
}
