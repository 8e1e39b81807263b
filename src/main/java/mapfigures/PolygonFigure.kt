package mapfigures

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.DisplayMetrics

/**
 * A location drawn as a polygon: [shape] is the outline as drawn now, [initialPath] the outline
 * as built (a copy is kept, so moving the figure never compounds).
 */
class PolygonFigure(
    location: RectF,
    id: Int,
    val name: String,
    isSelected: Boolean,
    val label: String?,
    val rotation: Float,
    displayMetrics: DisplayMetrics,
    val isVisible: Boolean,
    val shape: Path,
    initialPath: Path
) : rc.ShapeItem(location, id, isSelected) {

    private val painter = LocationFigurePainter(displayMetrics)
    private val builtPath = Path(initialPath)

    override fun c(matrix: Matrix) {
        super.c(matrix)
        shape.set(builtPath)
        shape.transform(matrix)
    }

    /**
     * A tap hits the polygon itself, not the corners of its bounding box; where the outline gives
     * no area (a line), its bounding box counts.
     */
    override fun isHit(x: Float, y: Float): Boolean {
        if (!bounds.contains(x, y)) return false
        val clip = Region(
            bounds.left.toInt() - 1, bounds.top.toInt() - 1,
            bounds.right.toInt() + 1, bounds.bottom.toInt() + 1
        )
        val region = Region()
        region.setPath(shape, clip)
        return region.isEmpty || region.contains(x.toInt(), y.toInt())
    }

    override fun draw(canvas: Canvas) {
        painter.draw(canvas, this, name, label, rotation, isVisible) {
            it.drawPath(shape, painter.fillPaint)
            it.drawPath(shape, painter.strokePaint)
        }
    }
}
