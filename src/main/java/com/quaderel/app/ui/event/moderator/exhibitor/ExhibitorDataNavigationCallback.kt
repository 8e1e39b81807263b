/*
 * Bridges an optional component result to navigation: when a component is present, it emits
 * NavigateToExhibitorDetails with the stored exhibitor's id onto the view model's loading state.
 */
package com.quaderel.app.ui.event.moderator.exhibitor

import app.navigation.exhibitor.ExhibitorModeratorViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import common.Optional

class ExhibitorDataNavigationCallback(
    private val viewModel: ExhibitorModeratorViewModel,
    private val exhibitor: ExhibitorDomainModel
) : (Optional<ComponentDomainModel>) -> Unit, functions.Callback<Optional<ComponentDomainModel>, Unit> {
    override fun invoke(optionalComponent: Optional<ComponentDomainModel>) {
        // An empty Optional emits nothing, so no navigation happens.
        optionalComponent.value?.let {
            viewModel.loadingState.emit(
                NavigateToExhibitorDetails(
                    exhibitor.id,
                    it
                )
            )
        }
    }
}
