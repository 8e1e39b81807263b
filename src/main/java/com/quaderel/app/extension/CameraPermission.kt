package com.quaderel.app.extension

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The request code of the camera permission request. */
const val CAMERA_PERMISSION_REQUEST_CODE = 8420

/**
 * Calls [onResult] with true when the app may use the camera; otherwise asks for the permission
 * (the user taps again once it is granted) and calls [onResult] with false.
 */
fun Fragment.requestCameraPermission(onResult: (Boolean) -> Unit) {
    val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    if (!granted) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
    }
    onResult(granted)
}
