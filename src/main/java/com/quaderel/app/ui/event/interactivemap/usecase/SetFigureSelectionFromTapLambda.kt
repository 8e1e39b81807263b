package com.quaderel.app.ui.event.interactivemap.usecase

import mapfigures.InteractiveMapFigure
import mapmodels.SetFigureSelectionRequest
import mapmodels.SetFigureSelectionResult

/**
 * Updates the selection of the [InteractiveMapFigure]s after a tap:
 * - the first [InteractiveMapFigure] hit by the tap gets selected, together with any figure sharing its id,
 * and every other [InteractiveMapFigure] gets deselected.
 * - if the tap hits no [InteractiveMapFigure], every [InteractiveMapFigure] gets deselected.
 */
object SetFigureSelectionFromTapLambda : (SetFigureSelectionRequest) -> SetFigureSelectionResult {

    /**
     * Figures are mutated in place through apply, so the lists passed in and returned hold the
     * same objects.
     */
    override fun invoke(request: SetFigureSelectionRequest): SetFigureSelectionResult {
        val figures = request.figures

        // When figures overlap, list order decides which one is hit.
        val f = figures.firstOrNull { it.isHit(request.x, request.y) }
        return if (f != null) {
            val id = f.id

            SetFigureSelectionResult(
                id,
                figures.map {
                    // Every figure with the hit id is selected, including duplicates of that id.
                    it.apply { isSelected = it.id == id }
                }
            )
        } else {
            // A tap on empty space returns a null id and clears every selection.
            SetFigureSelectionResult(
                null,
                figures.map { it.apply { isSelected = false } }
            )
        }
    }
}
