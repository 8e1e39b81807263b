package com.quaderel.app.ui.event.admin.checkin.agenda

import app.norvobex.internal.NorvoBexViewModel
import com.quaderel.domain.component.model.ComponentDomainModel

internal class AgendaComponentSelector(
    private val viewModel: NorvoBexViewModel
) : (List<ComponentDomainModel>) -> Unit {
    override fun invoke(agendaComponents: List<ComponentDomainModel>) {
        // Only sets a component when none is chosen yet, so a later reload never overrides the
        // user's pick. An empty list leaves it unset.
        if (viewModel.selectedComponentSource.value == null) {
            if (agendaComponents.isNotEmpty()) {
                // Prefer the flagged component, otherwise fall back to the last one
                val component = agendaComponents.firstOrNull {
                    // firstOrNull keeps the earliest flagged component when several are flagged;
                    // last() is safe because the list is non-empty here.
                    it.isDefault
                } ?: agendaComponents.last()
                viewModel.selectedComponentSource.i(component)
                // Its agenda comes from the platform, as for a component picked in the spinner.
                viewModel.loadAgendaComponent(component)
            }
        }
    }
}
