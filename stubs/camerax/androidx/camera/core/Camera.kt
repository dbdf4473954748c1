// Stand-in for CameraX with the camera device (androidx.camera:camera-core; served, but it drives the camera through
// Camera2, which neither the JVM nor Robolectric has): the back camera to choose, the bound camera and its torch.
package androidx.camera.core

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

interface Camera {
    val cameraControl: CameraControl
}

interface CameraControl {
    /**
     * Returns nothing here; CameraX returns a future.
     */
    fun enableTorch(torch: Boolean)
}
