/*
 * Two pieces of state drive the screen, type and the pictures list. needed() derives the set size
 * from type, onTaken fills the set and refreshes the thumbnail and card frame, and a tab change
 * empties the set. The shutter does nothing until startCamera has bound a capture use case, which
 * happens only after the permission is granted. Album picks reopen the picker until the set is
 * full and then go straight on; camera pictures wait for the next-step button.
 */
package com.peltenia.video.ui.activity

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.PicTabBean
import com.peltenia.video.databinding.ActivityPicturePreviewBinding
import com.peltenia.video.state.AppState
import com.peltenia.video.ui.adapter.PicTypeTabAdapter
import com.peltenia.video.ui.dialog.ScanExplainDialog
import com.yjr.hcgtpdgj.R
import external.permission.core.OnPermissionCallback
import external.permission.core.PermissionRequester
import kotlinx.coroutines.launch
import java.io.File

/**
 * Takes the picture(s) for the scan type (two for an ID card, front then back) with the camera or from the album and
 * hands them to HandlePicActivity, whose result it passes back. The type tabs change the type; the type's
 * explanation comes first, then the camera permission, then the preview.
 */
class PicturePreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPicturePreviewBinding
    /**
     * 14 is the type used when the launching intent carries no type extra; a tab change replaces
     * it later.
     */
    private var type = 14
    /**
     * Uri strings of the current set, in the order taken. For an ID card, index 0 is the front and
     * index 1 is the back.
     */
    private val pictures = ArrayList<String>()
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    /** The types Home offers (their names are hidden constants). */
    private val tabs = listOf(14, 15, 1, 2, 5, 101, 103, 104, 109, 8, 9, 10, 11, 12).map { PicTabBean(StringResolver.resolve("", ""), it) }

    /**
     * Created as a property initializer, because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val album: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onPicked(uri) }

    /**
     * Whatever HandlePicActivity returns, only its result code is passed on as this activity's
     * result, and the screen closes.
     */
    private val handlePic = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(StringResolver.resolve("", ""), 14)
        binding = ActivityPicturePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindTabs()
        showCardSide()
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAddPic.setOnClickListener { album.launch("image/*") }
        binding.ivTakePicture.setOnClickListener { takePicture() }
        // The torch state is kept in the button's selected flag, so startCamera can apply it again
        // when it binds the camera.
        binding.ivLight.setOnClickListener {
            it.isSelected = !it.isSelected
            camera?.cameraControl?.enableTorch(it.isSelected)
        }
        binding.ivGrid.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.viewLineGroup.isVisible = it.isSelected
        }
        // Camera pictures go on only when the set is exactly full. An ID card with only its front
        // taken gets the toast instead.
        binding.ivNextStep.setOnClickListener {
            if (pictures.size == needed()) startHandlePic() else ToastUtils.showShort(StringResolver.resolve("", ""))
        }
        binding.tvRequestPermission.setOnClickListener { requestCamera() }
        // the type's explanation comes before the camera: its permission is asked when the user closes it
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // Because this runs when the view is destroyed, closing the explanation by any
                // route asks for the camera, unless the activity is finishing.
                if (f is ScanExplainDialog && !isFinishing) requestCamera()
            }
        }, false)
        // The explanation is shown only on a fresh start. After recreation, a dialog still listed
        // will ask for the camera when it closes, through the callback above; with no dialog
        // listed, the camera is requested directly.
        if (savedInstanceState == null) ScanExplainDialog(type).show(supportFragmentManager, null)
        else if (supportFragmentManager.fragments.none { it is ScanExplainDialog }) requestCamera()
    }

    private fun bindTabs() {
        val adapter = PicTypeTabAdapter(this, tabs)
        binding.tabRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabRv.adapter = adapter
        adapter.bindRecyclerViewScrollListener(binding.tabRv, LinearSnapHelper())
        // Adapter positions run one ahead of tab indices. Type 101 is tabs[5], so position 6 is
        // selected. An unknown type gives -1 + 1 = 0, and nothing is selected.
        val position = tabs.indexOfFirst { it.type == type } + 1
        if (position > 0) {
            adapter.setSelectedPosition(position)
            binding.tabRv.scrollToPosition(position)
        }
        // the tab snapped to the middle sets the type
        adapter.setOnTabSelectedListener { selected ->
            val tab = tabs.getOrNull(selected - 1)
            // Snapping back to the current type keeps the set. A new type drops the partial set
            // and its thumbnail, because its set size may differ.
            if (tab != null && tab.type != type) {
                type = tab.type
                pictures.clear()
                Glide.with(this).clear(binding.ivThumb)
                showCardSide()
            }
        }
    }

    private fun needed() = if (AppState.FeatureSwitch.isTwoPictureType(type)) 2 else 1

    /** An ID card shows its frame with the side to take next: the front, then the back. */
    private fun showCardSide() {
        binding.llCardFrame.isVisible = AppState.FeatureSwitch.isTwoPictureType(type)
        // With exactly one picture in the set, the frame asks for the back. With none, or with a
        // full set that the next picture will restart, it asks for the front.
        val back = pictures.size == 1
        binding.ivCardPic.setImageResource(if (back) R.drawable.pic_card_back else R.drawable.pic_card_front)
        binding.tvCardName.text = if (back) StringResolver.resolve("", "") else StringResolver.resolve("", "")
    }

    private fun requestCamera() {
        PermissionRequester.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    showPermissionViews(false)
                    startCamera()
                }

                // A denial, permanent or not, keeps the prompt and its retry button visible in
                // place of the preview.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    showPermissionViews(true)
                }
            })
    }

    private fun showPermissionViews(show: Boolean) {
        binding.tvApplyPermissionTrip.isVisible = show
        binding.tvRequestPermission.isVisible = show
        binding.previewView.isVisible = !show
    }

    private fun startCamera() {
        lifecycleScope.launch {
            val provider = ProcessCameraProvider.awaitInstance(this@PicturePreviewActivity)
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            // Unbinding first lets a repeated grant bind again without stacking use cases on this
            // lifecycle.
            provider.unbindAll()
            camera = provider.bindToLifecycle(this@PicturePreviewActivity, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            camera?.cameraControl?.enableTorch(binding.ivLight.isSelected)
            // Assigned last, so takePicture works only once the capture use case is bound.
            imageCapture = capture
        }
    }

    private fun takePicture() {
        val capture = imageCapture ?: return
        // Each shot gets its own timestamp-named cache file, so it doesn't overwrite the earlier
        // picture of the set.
        val file = File(cacheDir, "picture_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // When CameraX reports no saved Uri, the Uri of the target file is used.
                val uri = outputFileResults.savedUri ?: Uri.fromFile(file)
                onTaken(uri)
            }

            override fun onError(exception: ImageCaptureException) {
                ToastUtils.showShort(StringResolver.resolve("", ""))
            }
        })
    }

    /** A picture taken or picked; one after a full set starts a new set. */
    private fun onTaken(uri: Uri) {
        // A full set restarts. For an ID card, a third picture clears front and back and becomes
        // the new front.
        if (pictures.size == needed()) pictures.clear()
        pictures.add(uri.toString())
        Glide.with(this).load(uri).into(binding.ivThumb)
        showCardSide()
    }

    private fun onPicked(uri: Uri?) {
        // A cancelled pick changes nothing and leaves any partial set as it is.
        if (uri == null) return
        onTaken(uri)
        // For an ID card, the first pick opens the picker again for the back. A full set goes on
        // without the next-step button.
        if (pictures.size < needed()) {
            album.launch("image/*")
            return
        }
        startHandlePic()
    }

    private fun startHandlePic() {
        val intent = Intent(this, HandlePicActivity::class.java)
        // the hidden extra keys are all the same here: the picture(s) ride in the data / clip data as well
        intent.data = Uri.parse(pictures[0]).takeIf { pictures.size == 1 }
        if (pictures.size > 1) intent.clipData = ClipData.newRawUri(null, Uri.parse(pictures[0])).apply { addItem(ClipData.Item(Uri.parse(pictures[1]))) }
        intent.putExtra(StringResolver.resolve("", ""), pictures.toTypedArray())
        intent.putExtra(StringResolver.resolve("", ""), pictures[0])
        // the type goes last: the hidden extra keys are all the same here, and the last value put is the one kept
        intent.putExtra(StringResolver.resolve("", ""), type)
        handlePic.launch(intent)
    }
}
