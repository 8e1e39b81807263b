/*
 * Does the same forwarding as FragmentStateUpdateHandler: bound under the updateFragmentState
 * name, it sends each nullable schedule update, with the fragment, to the static
 * GeneralScheduleFragment.handleEvent.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.ScheduleUpdate

internal class SecondFragmentStateUpdateHandler(receiver: GeneralScheduleFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        GeneralScheduleFragment::class.java,
        "updateFragmentState",
        "updateFragmentState(Lcom/quaderel/app/ui/event/agenda/generalschedule/GeneralScheduleUIModel;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val state = p1 as ScheduleUpdate?
        GeneralScheduleFragment.handleEvent(receiver as GeneralScheduleFragment, state)
        return Unit
    }
}
