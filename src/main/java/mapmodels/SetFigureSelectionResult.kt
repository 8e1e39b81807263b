package mapmodels

import rc.ShapeItem

/** After a tap: the id of the figure hit (null for none) and the figures with their new selection. */
data class SetFigureSelectionResult(val shapeId: Int?, val figures: List<ShapeItem>)
