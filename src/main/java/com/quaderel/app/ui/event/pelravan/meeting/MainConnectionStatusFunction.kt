/*
 * Bound one-argument function that forwards connection status changes to the fragment's
 * onConnectionStatusChanged.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainConnectionStatusFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onConnectionStatusChanged",
        "onConnectionStatusChanged(Ljava/lang/Boolean;)V"
    ), (Any?) -> Unit {
        override fun invoke(p0: Any?) {
            // A null status is passed on as null rather than being turned into false.
            val isConnected = p0 as Boolean?
            (this.receiver as PelraVanMeetingFragment).onConnectionStatusChanged(isConnected);
        }
    }
