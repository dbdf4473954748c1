package com.zennoro.ad.webview;

import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evteto.hdownload.util.DeepLinkUtils;

/** Web pages of an ad stay in the WebView; any other scheme (an app's deeplink) opens that app. */
public class AdWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request form defers to the string form, so both forms of the callback route a URL
        // the same way.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only http and https pages stay here; returning false lets the WebView load them itself.
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        // Returning true keeps the WebView from trying to load a scheme it can't show.
        DeepLinkUtils.startAction(view.getContext(), url);
        return true;
    }
}
