/*
 * Bound one-argument function that forwards common time slot lists to the fragment's
 * onCommonTimeSlotsUpdate, the same target the free meeting variant uses.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemiMeetingCommonTimeSlotsFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onCommonTimeSlotsUpdate",
        "onCommonTimeSlotsUpdate(Ljava/util/List;)V"
    ), (Any?) -> Unit {
        /**
         * The nullable cast passes null through to the fragment.
         */
        override fun invoke(p0: Any?) {
            (this.receiver as PelraVanMeetingFragment).onCommonTimeSlotsUpdate(p0 as List<PelraVanTimeSlotDomainModel>?);
        }
    }
