/*
 * Joins the ids of the given components in list order with no separator, so ids 3 and 12 become
 * 312.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

import com.quaderel.domain.component.model.ComponentDomainModel

internal object AgendaComponentsNameFormatter : (List<ComponentDomainModel>) -> StringBuilder {
    override fun invoke(agendaComponents: List<ComponentDomainModel>): StringBuilder {
        val result = StringBuilder()
        agendaComponents.forEach { agendaComponent ->
            result.append(agendaComponent.id)
        }
        return result
    }
}
