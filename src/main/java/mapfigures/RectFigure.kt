package mapfigures

import android.graphics.Canvas
import android.graphics.RectF
import android.util.DisplayMetrics

/**
 * A rectangular location on the interactive map, its corners rounded by [cornerRadius] (in the
 * map's units, scaled with the map). [shapeType] is 1 for a plain rectangle shape, 0 for a
 * rounded one.
 */
class RectFigure(
    location: RectF,
    id: Int,
    val name: String,
    isSelected: Boolean,
    val label: String?,
    val rotation: Float,
    displayMetrics: DisplayMetrics,
    val isVisible: Boolean,
    val cornerRadius: Float,
    val shapeType: Int
) : rc.ShapeItem(location, id, isSelected) {

    private val painter = LocationFigurePainter(displayMetrics)

    /** The width it was built with: the corners scale as the map zooms. */
    private val initialWidth = location.width()

    override fun draw(canvas: Canvas) {
        painter.draw(canvas, this, name, label, rotation, isVisible) {
            val scale = if (initialWidth != 0f) bounds.width() / initialWidth else 1f
            val radius = if (shapeType == 1) 0f else cornerRadius * scale
            it.drawRoundRect(bounds, radius, radius, painter.fillPaint)
            it.drawRoundRect(bounds, radius, radius, painter.strokePaint)
        }
    }
}
