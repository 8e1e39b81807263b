/*
 * Masks a source bitmap into a new bitmap in applyMask and draws that result stretched over the
 * view in onDraw.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MaskedImageView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private var bounds: RectF? = null
    private var resultBitmap: Bitmap? = null
    private val _maskPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
    }

    // Keeps only the parts of the source that the mask covers.
    fun applyMask(source: Bitmap, mask: Bitmap) {
        resultBitmap = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap!!)
        canvas.drawBitmap(source, 0f, 0f, null)
        _maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // DST_IN keeps source pixels only where the mask has alpha, scaling their alpha by the
        // mask's. The result has the mask's size, so the source is cropped to it from the origin.
        canvas.drawBitmap(mask, 0f, 0f, _maskPaint)
        // Reset so onDraw draws the result with plain anti-aliased painting rather than masking it
        // against the view's canvas again.
        _maskPaint.xfermode = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bounds == null) {
            bounds = RectF().apply {
                set(0f, 0f, width.toFloat(), height.toFloat())
            }
        }
        resultBitmap?.let {
            canvas.drawBitmap(it, null, bounds!!, _maskPaint)
        }
    }
}
