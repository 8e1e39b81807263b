/*
 * Adapts the fragment's onAgendaComponentsUpdate into a one-argument function that casts each
 * value to a list of component domain models and passes it to renderComponents; a null value fails
 * at the non-nullable cast.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.domain.component.model.ComponentDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AgendaComponentsUpdateHandler(receiver: GeneralScheduleFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        GeneralScheduleFragment::class.java,
        "onAgendaComponentsUpdate",
        "onAgendaComponentsUpdate(Ljava/util/List;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val components = p1 as List<ComponentDomainModel>
        (receiver as GeneralScheduleFragment).renderComponents(components)
        return Unit
    }
}
