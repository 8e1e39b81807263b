/*
 * Success handler that pairs the loaded component with the location captured at construction, then
 * passes both as a NavigateToInteractiveMap event to the view model's exhibitorLiveData.
 */
package com.quaderel.app.ui.event.bravano.details

import com.quaderel.domain.component.model.ComponentDomainModel
import app.exhibitor.details.ExhibitorDetailsViewModel
import app.exhibitor.details.NavigateToInteractiveMap
import app.interactivemap.model.InteractiveMapLocationDomainModel

internal class GetInteractiveMapDataAndNavigateOnSuccess(
    private val viewModel: ExhibitorDetailsViewModel,
    private val location: InteractiveMapLocationDomainModel
) : (ComponentDomainModel) -> Unit {

    override fun invoke(component: ComponentDomainModel) {
        // The location comes from the constructor and is never taken from the component.
        viewModel.exhibitorLiveData.i(NavigateToInteractiveMap(component, location))
    }

}
