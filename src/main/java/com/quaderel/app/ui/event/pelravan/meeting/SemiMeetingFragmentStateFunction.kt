/*
 * Bound one-argument function that hands each UI model it receives to the fragment's
 * updateFragmentState.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemiMeetingFragmentStateFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "updateFragmentState",
        "updateFragmentState(Lcom/quaderel/app/ui/event/pelravan/meeting/PelraVanMeetingUIModel;)V"
    ), (Any?) -> Unit {
        /**
         * Null reaches the fragment as null, while a value of any other type fails the cast.
         */
        override fun invoke(p0: Any?) {
            (this.receiver as PelraVanMeetingFragment).updateFragmentState(p0 as PelraVanMeetingUIModel?);
        }
    }
