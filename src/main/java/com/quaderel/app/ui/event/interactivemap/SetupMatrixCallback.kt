/*
 * Hands a new transformation matrix to the c method of each figure returned by shapes.d(). It then
 * returns that same list, or null when d() gives null.
 */
package com.quaderel.app.ui.event.interactivemap

import android.graphics.Matrix
import mapshapes.Figure

class SetupMatrixCallback(private val viewModel: InteractiveMapViewModel) : (Matrix) -> List<Figure>? {

    override fun invoke(transformationMatrix: Matrix) = viewModel.shapes.d()?.onEach { figure ->
        figure.c(transformationMatrix)
        // Uses >=, so a scale exactly equal to zoomStep already counts as zoomed in.
        figure.isZoomedIn = viewModel.currentScale >= viewModel.zoomStep
    }
}
