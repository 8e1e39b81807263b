package mapparams

import rc.ShapeItem

/** A tap at (x, y), in the map view's coordinates, on these figures. */
data class SetFigureSelectionRequest(val figures: List<ShapeItem>, val x: Float, val y: Float)
