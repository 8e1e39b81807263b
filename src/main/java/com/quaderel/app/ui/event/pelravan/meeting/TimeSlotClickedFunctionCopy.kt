/*
 * Bound one-argument function that forwards a clicked time slot to the fragment's
 * onTimeSlotClicked. It has the same target and signature as TimeSlotClickedFunction, and its
 * receiver must be a PelraVanMeetingFragment.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimeSlotClickedFunctionCopy(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PelraVanMeetingFragment::class.java,
        "onTimeSlotClicked",
        "onTimeSlotClicked(Lcom/quaderel/domain/pelravan/model/PelraVanTimeSlotDomainModel;)V",
        0
    ), (Any?) -> Unit {

        /**
         * @param p0 com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
         */
        override fun invoke(p0: Any?) {
            // The non-null cast makes a null slot throw here instead of reaching the fragment.
            val timeSlot = p0 as PelraVanTimeSlotDomainModel
            (this.receiver as PelraVanMeetingFragment).onTimeSlotClicked(timeSlot);
        }
    }
