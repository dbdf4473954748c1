/*
 * Hosts the navigation graph and sends each back press either up the fragment stack or to the
 * shared backPressEvent. It reads an integer type and subtype from the launching intent on
 * creation and again on each new intent. Screenshot monitoring starts in onResume and stops in
 * onDestroy, and SoundPlayer is initialised on every onStart. The companion start builds that
 * intent from any Context.
 */
package com.peltenia.video.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.yjr.hcgtpdgj.R
import com.vallaria.common.interfaces.WakeSplashActivity
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.databinding.ActivityMainBinding
import com.peltenia.video.utils.AdDisplayHelper
import com.peltenia.video.utils.ScreenshotObserver
import com.peltenia.video.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.network.manager.NetState

class DetailActivity : BaseActivity1<MainViewModel, ActivityMainBinding>(), WakeSplashActivity  {

    var exitTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        BarUtils.setNavBarColor(this, Color.BLACK)

        // The callback is bound to this activity's lifecycle, so it stops receiving presses once
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController =
                    Navigation.findNavController(this@DetailActivity, R.id.host_fragment)
                // Outside the main fragment go up; on it (or with no destination) hand the back press on
                if (navController.currentDestination != null && navController.currentDestination!!.id != R.id.MainFragment) {
                    navController.navigateUp()
                } else {
                    // Observers of the shared event decide what back does on the main screen; this
                    // callback consumes the press either way.
                    eventViewModel.backPressEvent.value = true
                }
            }
        })
        AdDisplayHelper.setCurrentActivity(this)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // The non-null assertion throws a NullPointerException if a null intent arrives.
        intent!!
        val type = intent.getIntExtra(StringResolver.resolve("", ""), 0)
        // A type of 0, which is also the default when the extra is absent, skips handling. The
        // subtype is read only for type 1, so for example type 2 reaches handleExtras with subType
        // 0.
        if (type > 0) {
            var subType = 0
            if (type == 1) {
                subType = intent.getIntExtra(StringResolver.resolve("", ""), 0)
            }
            handleExtras(type, subType)
        }
    }

    private fun handleExtras(type: Int, subType: Int) {


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
    }

    override fun createObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Monitoring started in onResume is stopped only here, not in onPause, so it keeps running
        // while the activity is paused or stopped.
        ScreenshotObserver.stopMonitoring()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        ScreenshotObserver.startMonitoring()
    }

    override fun onStart() {
        super.onStart()
        SoundPlayer.init()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        fun start(context: Context,type: Int,subType: Int) {
            // Any exception from building or starting the activity is caught and dropped, so the
            // caller gets no sign of a failed launch.
            try {
                val intent = Intent(context, DetailActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-activity context such as
                // the application or a service.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(StringResolver.resolve("", ""), type)
                intent.putExtra(StringResolver.resolve("", ""), subType)
                context.startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }
}
