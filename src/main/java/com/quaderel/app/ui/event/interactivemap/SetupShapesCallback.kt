/*
 * Passes a newly built figure list, unchanged, to the view model's shapes through i.
 */
package com.quaderel.app.ui.event.interactivemap

import mapshapes.Figure

class SetupShapesCallback(private val viewModel: InteractiveMapViewModel) : (List<Figure>) -> Unit {

    override fun invoke(it: List<Figure>) {
        viewModel.shapes.i(it)
    }
}
