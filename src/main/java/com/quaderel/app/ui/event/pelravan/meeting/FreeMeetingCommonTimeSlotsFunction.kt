/*
 * Wraps PelraVanMeetingFragment.onCommonTimeSlotsUpdate as a bound one-argument function, so any
 * (Any?) -> Unit consumer can push time slot lists into the fragment.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FreeMeetingCommonTimeSlotsFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onCommonTimeSlotsUpdate",
        "onCommonTimeSlotsUpdate(Ljava/util/List;)V"
    ), (Any?) -> Unit {
        /**
         * Casts the argument to a nullable slot list, so null reaches the fragment unchanged.
         */
        override fun invoke(p0: Any?) {
            (this.receiver as PelraVanMeetingFragment).onCommonTimeSlotsUpdate(p0 as List<PelraVanTimeSlotDomainModel>?);
        }
    }
