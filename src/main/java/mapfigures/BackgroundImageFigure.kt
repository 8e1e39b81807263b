package mapfigures

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The map's picture, drawn behind the locations over [location] (scaled with the map). It stands
 * for no location (id -1) and never answers a tap, so taps reach the locations drawn over it.
 */
class BackgroundImageFigure(location: RectF, val bitmap: Bitmap) : rc.ShapeItem(location, -1, false) {

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun isHit(x: Float, y: Float): Boolean = false

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }
}
