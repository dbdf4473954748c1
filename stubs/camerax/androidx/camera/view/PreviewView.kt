// Stand-in for CameraX with the camera device (androidx.camera:camera-view; served, but it drives the camera through
// Camera2, which neither the JVM nor Robolectric has): PreviewView as a plain view of one solid colour, the frame
// the stand-in camera "sees", whose size is the size of the pictures taken.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal val frameColor = Color.GRAY

    val surfaceProvider = Preview.SurfaceProvider(this)

    init {
        setBackgroundColor(frameColor)
    }
}
