/*
 * Passes the data Uri of each incoming intent, from onCreate or onNewIntent, to DeepLinkHandler
 * and then finishes at once. A touch also finishes it.
 */
package com.peltenia.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.vallaria.common.interfaces.NoDisplayActivity
import com.peltenia.video.StringResolver
import com.peltenia.video.utils.DeepLinkHandler

class DispatchActivity : AppCompatActivity(), NoDisplayActivity {

    private val tag = StringResolver.resolve("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.e(tag, StringResolver.resolve("", ""))
        dispatchIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        LogUtils.e(tag, StringResolver.resolve("", ""))
        dispatchIntent(intent)
    }

    /**
     * Any touch finishes the activity before the event goes on to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        finish()

        return super.onTouchEvent(event)
    }

    private fun dispatchIntent(intent: Intent?) {
        LogUtils.e(tag, StringResolver.resolve("", "") + intent)
        // A null intent skips handling, and any exception from the handler is only logged. In both
        // cases the finish call below still runs.
        intent?.let {
            try {
                DeepLinkHandler.handleDeepLink(applicationContext, it.data)
            } catch (e: Exception) {
                LogUtils.e(tag, StringResolver.resolve("", "") + e)
            }
        }
        finish()
    }
}
