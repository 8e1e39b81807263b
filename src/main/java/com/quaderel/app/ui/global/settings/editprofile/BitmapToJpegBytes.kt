/*
 * Encodes the bitmap given at construction as JPEG at quality 100 and returns the bytes; the
 * invoke argument is only cast.
 */
package com.quaderel.app.ui.global.settings.editprofile

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class BitmapToJpegBytes(private val bitmap: Bitmap) :
    (Any) -> ByteArray {
    override fun invoke(source: Any): ByteArray {
        source as Bitmap
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bitmapBytes = stream.toByteArray()
        // Frees the bitmap's pixels, so it must not be drawn afterward.
        bitmap.recycle()
        return bitmapBytes
    }
}
