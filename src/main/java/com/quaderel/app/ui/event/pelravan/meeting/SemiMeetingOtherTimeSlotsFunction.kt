/*
 * Bound one-argument function that delivers the list of other time slots to the fragment's
 * onOtherTimeSlotsUpdate, kept apart from the common slots path.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemiMeetingOtherTimeSlotsFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onOtherTimeSlotsUpdate",
        "onOtherTimeSlotsUpdate(Ljava/util/List;)V"
    ), (Any?) -> Unit {
        /**
         * A null list reaches the fragment as null.
         */
        override fun invoke(p0: Any?) {
            (this.receiver as PelraVanMeetingFragment).onOtherTimeSlotsUpdate(p0 as List<PelraVanTimeSlotDomainModel>?);
        }
    }
