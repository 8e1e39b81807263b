/*
 * Bound one-argument function that delivers event day lists to the fragment's onDaysUpdate, the
 * same target the free meeting variant uses.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.agenda.EventDayDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemiMeetingDaysFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onDaysUpdate",
        "onDaysUpdate(Ljava/util/List;)V"
    ), (Any?) -> Unit {
        /**
         * A null list is forwarded as null.
         */
        override fun invoke(p0: Any?) {
            (this.receiver as PelraVanMeetingFragment).onDaysUpdate(p0 as List<EventDayDomainModel>?);
        }
    }
