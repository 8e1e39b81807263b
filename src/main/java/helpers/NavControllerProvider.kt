package helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/** Image helpers of the onboarding pages. */
object NavControllerProvider {

    /**
     * Draws the drawable resource into a new mutable bitmap of its own size (1 x 1 when it has
     * none), so bitmap, shape and vector drawables all give a bitmap that the caller may recycle.
     */
    @JvmStatic
    fun loadBitmap(context: Context, drawableRes: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
            ?: throw IllegalArgumentException("No drawable $drawableRes")
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
