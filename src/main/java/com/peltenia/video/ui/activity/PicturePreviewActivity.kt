package com.peltenia.video.ui.activity

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltenia.video.StringResolver
import com.peltenia.video.state.AppState
import com.peltenia.video.ui.dialog.ScanExplainDialog

/**
 * Takes the picture(s) for the scan type the caller puts (two for an ID card, front then back) and hands them to
 * HandlePicActivity, whose result it passes back. Pictures come from the album picker: the camera preview of
 * ActivityPicturePreviewBinding needs CameraX, which isn't served here.
 */
class PicturePreviewActivity : AppCompatActivity() {
    private var type = 14
    private val pictures = ArrayList<String>()

    private val album: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onPicked(uri) }

    private val handlePic = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(StringResolver.resolve("", ""), 14)
        // the type's explanation comes before the capture: the album opens when the user closes it
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is ScanExplainDialog && !isFinishing) album.launch("image/*")
            }
        }, false)
        if (savedInstanceState == null) ScanExplainDialog(type).show(supportFragmentManager, null)
    }

    private fun onPicked(uri: Uri?) {
        if (uri == null) {
            finish()
            return
        }
        pictures.add(uri.toString())
        if (AppState.FeatureSwitch.isTwoPictureType(type) && pictures.size < 2) {
            album.launch("image/*")
            return
        }
        val intent = Intent(this, HandlePicActivity::class.java)
        // the hidden extra keys are all the same here: the picture(s) ride in the data / clip data as well
        intent.data = uri.takeIf { pictures.size == 1 }
        if (pictures.size > 1) intent.clipData = ClipData.newRawUri(null, Uri.parse(pictures[0])).apply { addItem(ClipData.Item(Uri.parse(pictures[1]))) }
        intent.putExtra(StringResolver.resolve("", ""), pictures.toTypedArray())
        intent.putExtra(StringResolver.resolve("", ""), pictures[0])
        // the type goes last: the hidden extra keys are all the same here, and the last value put is the one kept
        intent.putExtra(StringResolver.resolve("", ""), type)
        handlePic.launch(intent)
    }
}
