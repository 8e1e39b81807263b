package drawing

/** The interactive map's drawable figure (shapes.MapFigure) under the name the surface's drawing step uses. */
typealias Figure = shapes.MapFigure
