/*
 * Finishes an exhibitor navigation once a component lookup returns. If the Optional holds a
 * component, a NavigateToExhibitorDetails event is passed to the view model's resetEvents. The
 * event carries the exhibitor id, the map location id captured at construction and that component.
 * An empty Optional emits nothing.
 */
package com.quaderel.app.ui.event.interactivemap

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.bravano.model.Exhibitor
import interactivemap2.NavigateToExhibitorDetails
import optional.Optional

class InteractiveMapViewModelGetExhibitorDataAndNavigateCallback(private val viewModel: InteractiveMapViewModel,
                                                                 private val exhibitor: Exhibitor,
                                                                 private val interactiveMapLocationId: Int) : (Optional<ComponentDomainModel>) -> Unit {

    override fun invoke(optionalComponent: Optional<ComponentDomainModel>) {
        optionalComponent.value?.let {
            viewModel.resetEvents.i(NavigateToExhibitorDetails(exhibitor.id, interactiveMapLocationId, it))
        }
    }
}
