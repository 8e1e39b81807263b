package com.quaderel.app.extension

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The request code of the camera permission request. */
const val CAMERA_PERMISSION_REQUEST_CODE = 8420

/**
 * Calls [onResult] with true when the app may use the camera; otherwise asks for the permission and
 * calls [onResult] with the user's answer (through a [CameraPermissionRequest] added to this fragment).
 */
fun Fragment.requestCameraPermission(onResult: (Boolean) -> Unit) {
    val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    if (granted) {
        onResult(true)
        return
    }
    val request = CameraPermissionRequest()
    request.onResult = onResult
    childFragmentManager.beginTransaction().add(request, "camera_permission_request").commitNow()
    @Suppress("DEPRECATION")
    request.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
}

/** A fragment without a view that asks for the camera and hands the answer on, then leaves. */
class CameraPermissionRequest : Fragment() {
    var onResult: ((Boolean) -> Unit)? = null

    @Deprecated("Deprecated in Fragment")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != CAMERA_PERMISSION_REQUEST_CODE) return
        parentFragmentManager.beginTransaction().remove(this).commit()
        onResult?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }
}
