/*
 * Bound one-argument function that routes network state updates to the shared handleError
 * extension with the fragment as its target, rather than calling the fragment's
 * updateNetworkState.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemiMeetingNetworkStateFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "updateNetworkState",
        "updateNetworkState(Lcom/quaderel/app/base/networkobserver/NetworkUIModel;)V"
    ), (Any?) -> Unit {
        override fun invoke(p0: Any?) {
            handleError(this.receiver as PelraVanMeetingFragment, p0 as NetworkUIModel?);
        }
    }
