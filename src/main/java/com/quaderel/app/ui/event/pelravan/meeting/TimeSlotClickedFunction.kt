/*
 * Bound one-argument function that forwards a clicked time slot to the fragment's
 * onTimeSlotClicked. Its receiver is typed Any? but must be a PelraVanMeetingFragment by the time
 * it is invoked.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimeSlotClickedFunction(receiver: Any?) :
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
            // The non-null cast makes a null slot throw before the fragment is called.
            val timeSlot = p0 as PelraVanTimeSlotDomainModel
            (this.receiver as PelraVanMeetingFragment).onTimeSlotClicked(timeSlot);
        }
    }
