/*
 * Wraps PelraVanMeetingFragment.onDaysUpdate as a bound one-argument function, letting an (Any?)
 * -> Unit consumer deliver event day lists to the fragment.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.agenda.EventDayDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FreeMeetingDaysFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onDaysUpdate",
        "onDaysUpdate(Ljava/util/List;)V"
    ), (Any?) -> Unit {
        /**
         * A null argument is forwarded as null, not rejected.
         */
        override fun invoke(p0: Any?) {
            (this.receiver as PelraVanMeetingFragment).onDaysUpdate(p0 as List<EventDayDomainModel>?);
        }
    }
