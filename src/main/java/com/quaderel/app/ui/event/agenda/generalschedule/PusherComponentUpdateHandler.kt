/*
 * Handles realtime messages for the fragment, bound to its updateComponent. Only a
 * ComponentUpdateMessage whose id equals the id of the view model's selected component triggers
 * updateSelectedComponent, and that call receives the selected component instance itself.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import ag.ComponentUpdateMessage
import ag.PusherMessage
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PusherComponentUpdateHandler(receiver: GeneralScheduleFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        GeneralScheduleFragment::class.java,
        "updateComponent",
        "updateComponent(Lcom/quaderel/app/ui/pusher/PusherMessageModel;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val message = p1 as PusherMessage?
        val fragment = receiver as GeneralScheduleFragment
        if (message is ComponentUpdateMessage) {
            // A null message, another message type, no selection or a differing id all end with no
            // call.
            fragment.viewModel.selectedComponent()?.let {
                val component = if (it.id == message.id) it else null
                if (component != null) {
                    fragment.viewModel.updateSelectedComponent(component)
                }
            }
        }
        return Unit
    }
}
