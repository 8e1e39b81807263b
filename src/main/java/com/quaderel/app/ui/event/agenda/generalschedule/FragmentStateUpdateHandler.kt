/*
 * Bound to the fragment's updateFragmentState, this forwards each nullable schedule update
 * unchanged to the static GeneralScheduleFragment.handleEvent, together with the fragment, and
 * returns Unit. SecondFragmentStateUpdateHandler does the same forwarding.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.ScheduleUpdate

internal class FragmentStateUpdateHandler(receiver: GeneralScheduleFragment) :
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
