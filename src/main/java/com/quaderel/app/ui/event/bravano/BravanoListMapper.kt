package com.quaderel.app.ui.event.bravano

import com.quaderel.app.ui.toExhibitorListItems
import com.quaderel.domain.exhibitor.model.Exhibitor

/**
 * Turns domain bravano into list rows using the view model's context; the true flag is passed
 * unchanged to the shared conversion.
 */
class BravanoListMapper(private val viewModel: BravanoViewModel)
    : (List<Exhibitor>) -> List<ExhibitorListItem> {

    override fun invoke(bravano: List<Exhibitor>): List<ExhibitorListItem> {
        return bravano.toExhibitorListItems(viewModel.context, true)
    }
}
