/*
 * Shows a web page in a full-screen WebView, taking its address from the launching intent's
 * "REQUEST_URL" extra. onCreate inflates the view binding and makes both the back and close icons
 * finish the activity. It then checks the URL, sets up the WebView settings and cookies, attaches
 * AdWebViewClient and a plain WebChromeClient, and loads the page. If the extra is missing, the
 * activity ends before anything loads; if URLUtil rejects the URL, it shows a short toast first
 * and then ends. The system back action steps through the WebView's history first and only leaves
 * the activity when no page is left.
 */
package com.zennoro.ad.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zennoro.ad.webview.AdWebViewClient
import com.zennoro.ad.databinding.ActivityYyhlNewWebViewBinding

class YyhlNewWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYyhlNewWebViewBinding

    /**
     * Set only inside onCreate's URL branch; it stays null when the activity finishes early
     * because of a missing or invalid URL.
     */
    private var webSettings: WebSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYyhlNewWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        // A null extra falls through to the run block below; an invalid string is handled inside
        // this let block, where return leaves onCreate without loading.
        intent.getStringExtra("REQUEST_URL")?.let { url ->
            if (!URLUtil.isValidUrl(url)) {
                Toast.makeText(this, "无效的URL", Toast.LENGTH_SHORT).show()
                finish()
                return
            }


            if (binding.webView != null) {
                webSettings = binding.webView.settings
                webSettings?.apply {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    textZoom = 100
                    displayZoomControls = false
                    supportMultipleWindows()
                    domStorageEnabled = true
                    databaseEnabled = true
                    allowFileAccess = true
                    // The two file-URL access flags exist only from API 16, which is why they are
                    // version-guarded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) allowFileAccessFromFileURLs =
                        false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) allowUniversalAccessFromFileURLs =
                        false
                    javaScriptCanOpenWindowsAutomatically = true
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "utf-8"
                    savePassword = false
                    CookieManager.getInstance().setAcceptCookie(true)
                    // Mixed-content mode and third-party cookie control need API 21, so they are
                    // guarded together.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
                        CookieManager.setAcceptFileSchemeCookies(true)
                    }
                    webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
                    webSettings?.javaScriptEnabled = true
                    webSettings?.javaScriptCanOpenWindowsAutomatically = true
                    binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
            }

            binding.webView.settings
            binding.webView.webViewClient = AdWebViewClient()
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.loadUrl(url)

        } ?: run {
            finish()
        }
    }

    /**
     * Example: after following two links inside the page, back returns twice through earlier pages
     * before the activity closes.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView
        super.onDestroy()
    }
}
