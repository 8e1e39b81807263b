package shapes

import android.graphics.Canvas

/**
 * One figure drawn on the interactive map's surface: a location's outline (with its location id and
 * selection state) or the map's picture behind them.
 */
abstract class MapFigure {

    /** The location the figure stands for; -1 for a figure of no location (the map's picture). */
    open val locationId: Int
        get() = -1

    /** A selected location is drawn highlighted. */
    open var isSelected: Boolean = false

    /** Draws the figure in the canvas's coordinates. */
    abstract fun draw(canvas: Canvas)
}
