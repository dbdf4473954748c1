/*
 * Starts a uCrop session for the current media, writing the cropped output into the app cache
 * directory and passing every path in the data source to the crop screen. Images are loaded
 * through GlideImageEngine, and the crop options come from UCropOptionsProvider.
 */
package com.peltenia.video.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop
import com.peltenia.video.StringResolver
import java.io.File

class PictureCropEngine : CropEngine {
    override fun onStartCrop(
        fragment: Fragment,
        currentLocalMedia: LocalMedia,
        dataSource: ArrayList<LocalMedia>,
        requestCode: Int
    ) {
        // Media without an available path ends the call, and no crop is started.
        val currentCropPath = currentLocalMedia.availablePath ?: return
        // Content strings are parsed as they are; plain paths are wrapped as file Uris.
        val inputUri = if (PictureMimeType.isContent(currentCropPath)) {
            Uri.parse(currentCropPath)
        } else {
            Uri.fromFile(File(currentCropPath))
        }
        val destinationUri = Uri.fromFile(
            File(
                fragment.requireContext().cacheDir,
                "${System.currentTimeMillis()}${StringResolver.resolve("", "")}"
            )
        )
        val dataCropSource = arrayListOf<String>()
        for (media in dataSource) {
            dataCropSource.add(media.availablePath!!)
        }

        val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
        uCrop.setImageEngine(GlideImageEngine())
        uCrop.withOptions(UCropOptionsProvider.options)
        uCrop.start(fragment.requireContext(), fragment, requestCode)
    }
}
