package mapfigures

/** The interactive map's figure (rc.ShapeItem) under the name the tap selection uses. */
typealias InteractiveMapFigure = rc.ShapeItem
