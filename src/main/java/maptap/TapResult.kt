package maptap

/** A tap's outcome on the interactive map (mapmodels.SetFigureSelectionResult). */
typealias TapResult = mapmodels.SetFigureSelectionResult
