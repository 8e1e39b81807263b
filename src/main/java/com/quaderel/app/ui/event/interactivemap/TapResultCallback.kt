/*
 * Applies a tap result to the view model. It stores the tapped shape id as the selection, which
 * becomes null when the result has no shape id. It then passes the returned figures to shapes and
 * the matrix to matrixChanges. onFigureSelected runs only when a shape id is present.
 */
package com.quaderel.app.ui.event.interactivemap

import maptap.TapResult

class TapResultCallback(private val viewModel: InteractiveMapViewModel) : (TapResult) -> Unit {

    override fun invoke(result: TapResult) {
        viewModel.selectedShapeId = result.shapeId

        viewModel.shapes.l(result.figures)
        viewModel.matrixChanges.e(viewModel.matrix)

        result.shapeId?.let { viewModel.onFigureSelected(it) }
    }
}
