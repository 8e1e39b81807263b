package com.quaderel.app.ui.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import camera.DeviceCamera

/**
 * The camera and crop screen as the screens start it: given an image (the intent's data), it hands the
 * picture back through the camera cache under "camera_result" and finishes with RESULT_OK (RESULT_CANCELED
 * when the image cannot be read). Given none, it takes a photo with the camera (camera.DeviceCamera, the
 * host's stand-in) and hands that back. The picked image is handed back as it is.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bitmap: Bitmap? = intent?.data?.let { uri ->
            try {
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        } ?: if (intent?.data == null) DeviceCamera.takePicture() else null
        if (bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            cache[RESULT_KEY] = bitmap
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        /** The request code the screens may start it with. */
        const val REQUEST_CODE = 8421

        const val RESULT_KEY = "camera_result"

        /** The camera cache the screens read the picture from (the one the app's injector hands them). */
        @JvmField
        val cache: ArrayMap<String, Any> = ArrayMap()
    }
}
