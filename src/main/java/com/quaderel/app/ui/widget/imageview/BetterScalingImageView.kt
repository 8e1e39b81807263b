package com.quaderel.app.ui.widget.imageview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class BetterScalingImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * Scales from the top-left corner before the frame is applied; the ratios use the new
     * bounds, not the current width and height.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val drawable = drawable
        if (drawable != null) {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight

            val scaleRatioWidth = (r - l) / intrinsicWidth.toFloat()
            val scaleRatioHeight = (b - t) / intrinsicHeight.toFloat()
            // Takes the larger ratio so the image covers the whole frame, cropping the other axis;
            // a 100x50 drawable in a 200x200 view scales by 4, not 2.
            val scaleRatio = when {
                scaleRatioHeight > scaleRatioWidth -> scaleRatioHeight
                else -> scaleRatioWidth
            }

            // The matrix is reassigned so the view picks up the changed scale.
            imageMatrix.apply {
                setScale(scaleRatio, scaleRatio, 0f, 0f)
            }.also {
                imageMatrix = it
            }
        }
        return super.setFrame(l, t, r, b)
    }
}
