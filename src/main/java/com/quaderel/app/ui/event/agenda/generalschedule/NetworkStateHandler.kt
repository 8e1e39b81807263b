/*
 * Bound to the fragment's handleNetworkState, this passes each nullable network UI model to the
 * fragment's handleError extension and returns Unit. That extension decides what happens on a null
 * state.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.extension.handleError
import app.base.networkobserver.NetworkUIModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NetworkStateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "handleNetworkState",
    "handleNetworkState(Lcom/quaderel/app/base/networkobserver/NetworkUIModel;)V",
    0
),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as NetworkUIModel?
        (receiver as GeneralScheduleFragment).handleError(state)
        return Unit
    }
}
