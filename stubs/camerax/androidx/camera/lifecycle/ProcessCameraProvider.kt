// Stand-in for CameraX with the camera device (androidx.camera:camera-lifecycle; served, but it drives the camera
// through Camera2, which neither the JVM nor Robolectric has): binds a preview and an image capture to the one
// stand-in camera, whose torch is only switched on and off.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner

class ProcessCameraProvider private constructor() {
    private val bound = ArrayList<ImageCapture>()

    fun unbindAll() {
        bound.forEach { it.preview = null }
        bound.clear()
    }

    /**
     * Owner and selector are ignored; CameraX runs the use cases with the owner's lifecycle.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        val captures = useCases.filterIsInstance<ImageCapture>()
        captures.forEach { it.preview = useCases.filterIsInstance<Preview>().firstOrNull() }
        bound.addAll(captures)
        return DeviceCamera()
    }

    private class DeviceCamera : Camera, CameraControl {
        var torch = false
        override val cameraControl: CameraControl get() = this

        override fun enableTorch(torch: Boolean) {
            this.torch = torch
        }
    }

    companion object {
        private val instance = ProcessCameraProvider()

        suspend fun awaitInstance(context: Context): ProcessCameraProvider = instance
    }
}
