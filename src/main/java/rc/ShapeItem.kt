package rc

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

/**
 * One figure of the interactive map as drawn on its surface: a location's outline (its id is the
 * location's id) or the map's picture behind them. [bounds] is where it is drawn now, in the
 * view's coordinates: the position it was built at, moved by the map's pan/zoom matrix ([c]).
 * The figure classes (mapfigures.RectFigure, PolygonFigure, BackgroundImageFigure) extend it; the
 * screen's names for it (mapfigures.InteractiveMapFigure, mapshapes.Figure, shapes.MapFigure) are
 * aliases of it.
 */
abstract class ShapeItem(location: RectF, val id: Int, open var isSelected: Boolean) {

    /** Where the figure is drawn now. */
    @JvmField
    val bounds: RectF = RectF(location)

    /** Where it was built (before any pan or zoom). */
    private val initialBounds: RectF = RectF(location)

    /** The location the figure stands for; -1 for a figure of no location. */
    open val locationId: Int
        get() = id

    /** Set while the map is zoomed in far enough to show the figures' names. */
    var isZoomedIn: Boolean = false

    /** Whether a tap at (x, y), in the view's coordinates, falls on the figure. */
    open fun isHit(x: Float, y: Float): Boolean = bounds.contains(x, y)

    /** Moves the figure to where [matrix] (the map's pan and zoom since it was built) puts it. */
    open fun c(matrix: Matrix) {
        matrix.mapRect(bounds, initialBounds)
    }

    /** Draws the figure in the canvas's coordinates. */
    abstract fun draw(canvas: Canvas)
}
