/*
 * Bound to the fragment's onSessionsUpdate, this casts the value to a nullable list of generic
 * list items and renders it through renderSessions, passing null on unchanged.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SessionsUpdateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "onSessionsUpdate",
    "onSessionsUpdate(Ljava/util/List;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        (receiver as GeneralScheduleFragment).renderSessions(
            (p1 as List<GenericListItem>?)
        )
        return Unit
    }
}
