package shapes

/**
 * One figure drawn on the interactive map's surface (rc.ShapeItem): a location's outline (with its
 * location id and selection state) or the map's picture behind them.
 */
typealias MapFigure = rc.ShapeItem
