// Stand-in for CameraX with the camera device (androidx.camera:camera-core; served, but it drives the camera through
// Camera2, which neither the JVM nor Robolectric has): the use cases the picture screen binds. Preview shows on a
// PreviewView; ImageCapture.takePicture writes a solid picture of the bound preview's size to the given file and
// calls back through the given executor.
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.view.PreviewView
import java.io.File
import java.util.concurrent.Executor

abstract class UseCase

class Preview private constructor() : UseCase() {
    internal var provider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        provider = surfaceProvider
    }

    class SurfaceProvider internal constructor(internal val view: PreviewView)

    class Builder {
        fun build() = Preview()
    }
}

class ImageCapture private constructor() : UseCase() {
    internal var preview: Preview? = null

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val written = runCatching {
            // Fails unless a Preview with a laid-out PreviewView is bound with it; CameraX's
            // ImageCapture needs neither.
            val view = checkNotNull(preview?.provider?.view) { "no preview bound" }
            check(view.width > 0 && view.height > 0) { "no preview frame yet" }
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { eraseColor(view.frameColor) }
            options.file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        executor.execute {
            written.fold({ callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) },
                { callback.onError(ImageCaptureException(it.message.orEmpty(), it)) })
        }
    }

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    class OutputFileResults internal constructor(val savedUri: Uri?)

    class OutputFileOptions private constructor(internal val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class Builder {
        fun build() = ImageCapture()
    }
}

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)
