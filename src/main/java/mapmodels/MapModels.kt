package mapmodels

/** The interactive map's figure-building request (mapparams.InteractiveMapShapesRequest). */
typealias InteractiveMapShapesRequest = mapparams.InteractiveMapShapesRequest

/** A tap on the interactive map's figures (mapparams.SetFigureSelectionRequest). */
typealias SetFigureSelectionRequest = mapparams.SetFigureSelectionRequest
