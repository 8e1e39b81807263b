/*
 * Bound to the fragment's onSelectedComponentUpdate, this passes the nullable component to
 * selectSpinnerComponent and returns Unit. A null component reaches that method unchanged rather
 * than being filtered here.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.domain.component.model.ComponentDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectedComponentUpdateHandler(receiver: GeneralScheduleFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        GeneralScheduleFragment::class.java,
        "onSelectedComponentUpdate",
        "onSelectedComponentUpdate(Lcom/quaderel/domain/component/model/ComponentDomainModel;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val component = p1 as ComponentDomainModel?
        (receiver as GeneralScheduleFragment).selectSpinnerComponent(component)
        return Unit
    }
}
