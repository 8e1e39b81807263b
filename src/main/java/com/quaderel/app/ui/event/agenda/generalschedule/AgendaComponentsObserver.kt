/*
 * Chooses which agenda component to show each time the component list is emitted, but only while
 * none is selected yet. A component matching the selected session id wins, else one flagged as
 * default, else the last one in the list. The choice is stored, its default view type is posted,
 * and only then is the component loaded.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.ListViewType
import agenda.GridViewType
import agenda.ViewTypeUpdate
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel

internal class AgendaComponentsObserver(
    private val viewModel: GeneralScheduleViewModel
) : (List<ComponentDomainModel>) -> Unit {

    override fun invoke(agendaComponents: List<ComponentDomainModel>) {
        if (viewModel.selectedComponent.value != null) return

        if (agendaComponents.isNotEmpty()) {
            val agendaComponent: ComponentDomainModel =
                agendaComponents.firstOrNull {
                    // With a session id set, isDefault is never checked: for ids [3, 5] and
                    // session 7 nothing matches, so id 5 is chosen.
                    viewModel.selectedSessionId?.let { sessionId ->
                        it.id == sessionId
                    } ?: ComponentInfoModelMapper.getAgendaComponentInfo(it).isDefault
                } ?: agendaComponents.last()

            viewModel.selectedComponent.value = agendaComponent
            // The posted view type is the component's default one, so a List default posts
            // ListViewType.
            if (ComponentInfoModelMapper.getAgendaComponentInfo(agendaComponent).defaultAgendaViewType is ComponentInfoDomainModel.AgendaViewType.List) {
                viewModel.sessionDetails.value = ViewTypeUpdate(ListViewType.instance)
            } else {
                viewModel.sessionDetails.value = ViewTypeUpdate(GridViewType.instance)
            }
            viewModel.loadAgendaComponent(agendaComponent)
        }
    }
}
