/*
 * Applies a map initialization result to the view model. It sets currentScale and the min and max
 * scale limits, then passes the figures to shapes and the current matrix to matrixChanges. After
 * that it reselects any shape that was already selected.
 */
package com.quaderel.app.ui.event.interactivemap

import interactivemap3.InteractiveMapInitializationResult

class ShapeUiModelsCallback(private val viewModel: InteractiveMapViewModel) : (InteractiveMapInitializationResult) -> Unit {

    override fun invoke(result: InteractiveMapInitializationResult) {

        viewModel.currentScale = result.currentScaleFactor

        viewModel.minScale = result.initialScaleFactor * 0.9f
        // The maximum never falls below the current scale: an initial factor of 1 with a current
        // factor of 12 gives limits of 0.9 to 12, not 0.9 to 10.
        viewModel.maxScale = maxOf(result.initialScaleFactor * 10f, viewModel.currentScale)

        viewModel.shapes.l(result.initializedFigures)
        viewModel.matrixChanges.e(viewModel.matrix)

        viewModel.selectedShapeId?.let {
            viewModel.onFigureSelected(it)
        }
    }
}
