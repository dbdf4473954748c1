/*
 * newInstance packs the URL or HTML and the isHtml flag into an intent. onCreate builds a WebView
 * as the whole screen, wires the link and download handlers, and loads the content. onDestroy
 * tears the view down.
 */
package com.evteto.hdownload.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evteto.hdownload.serv.DownLoadNormalService;
import com.evteto.hdownload.util.DeepLinkUtils;
import com.evteto.hdownload.util.LogUtil;

/**
 * Landing page of an ad: loads the URL (or, with isHtml, the given HTML) in a WebView. Links that aren't http(s)
 * open as deeplinks; downloads go to DownLoadNormalService. Back goes back in the page history first.
 */
public class AdWebViewActivity extends Activity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_IS_HTML = "isHtml";

    private WebView webView;

    public static void newInstance(Context context, String url, boolean isHtml) {
        // An empty url starts nothing; only a log line marks it.
        if (TextUtils.isEmpty(url)) {
            LogUtil.e("AdWebViewActivity", "empty url");
            return;
        }
        Intent intent = new Intent(context, AdWebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_IS_HTML, isHtml);
        // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on, so page scripts and localStorage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http(s) links itself. Any other scheme,
                // for example market:, is handed to DeepLinkUtils and reported as handled.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                DeepLinkUtils.startAction(AdWebViewActivity.this, url);
                return true;
            }
        });
        // Only apk and title are sent. The download therefore carries no packname or requestId, so
        // its bus events go out under requestId 0.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                startService(new Intent(this, DownLoadNormalService.class)
                        .putExtra("apk", url)
                        .putExtra("title", URLUtil.guessFileName(url, contentDisposition, mimetype))));

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (getIntent().getBooleanExtra(EXTRA_IS_HTML, false)) {
            // With isHtml, the url extra holds the markup itself, not an address.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared after destroy, so the null check in onBackPressed holds during
        // teardown.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
