/*
 * Bound one-argument function that passes a chosen event day to the fragment's onDayChanged. Its
 * receiver is typed Any? but must be a PelraVanMeetingFragment by the time it is invoked.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.agenda.EventDayDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemiTypeDayChangedFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PelraVanMeetingFragment::class.java,
        "onDayChanged",
        "onDayChanged(Lcom/quaderel/domain/agenda/EventDayDomainModel;)V"
    ), (Any?) -> Unit {

        /**
         * @param p0 com.quaderel.domain.agenda.EventDayDomainModel
         */
        override fun invoke(p0: Any?) {
            // The non-null cast makes a null day throw here before the fragment is called.
            val eventDay = p0 as EventDayDomainModel
            (this.receiver as PelraVanMeetingFragment).onDayChanged(eventDay);
        }
    }
