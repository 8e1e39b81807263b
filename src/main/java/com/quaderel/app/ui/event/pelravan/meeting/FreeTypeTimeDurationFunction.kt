/*
 * Bound one-argument function for a chosen time duration that stores the value on the fragment's
 * freeViewModel and then reloads that view model's data.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FreeTypeTimeDurationFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PelraVanMeetingFragment::class.java,
        "onTimeDurationUpdate",
        "onTimeDurationUpdate(J)V"
    ), (Any?) -> Unit {

        /**
         * @param p0 kotlin.Long
         */
        override fun invoke(p0: Any?) {
            // The cast to Long is non-null, and the duration must be stored before loadData so the
            // reload sees it.
            val duration = p0 as Long
            (this.receiver as PelraVanMeetingFragment).freeViewModel.timeDuration = duration
            (this.receiver as PelraVanMeetingFragment).freeViewModel.loadData()
        }
    }
