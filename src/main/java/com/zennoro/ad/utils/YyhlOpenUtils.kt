package com.zennoro.ad.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.zennoro.ad.activity.YyhlNewWebViewActivity

object YyhlOpenUtils {

    /** Opens an ad's landing URL: web pages in YyhlNewWebViewActivity, any other scheme as a deeplink. */
    fun openUrl(context: Context, url: String) {
        val intent = if (URLUtil.isNetworkUrl(url)) {
            Intent(context, YyhlNewWebViewActivity::class.java).putExtra("REQUEST_URL", url)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            AdLog.e("YyhlOpenUtils", "can't open $url: $e")
        }
    }
}
