/*
 * No-argument action that navigates from the meeting screen to the free chat destination for the
 * fragment's current attendee.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.app.extension.navigateSafely

internal class SetupListenersAction(private val fragment: PelraVanMeetingFragment) : () -> Unit {
    override fun invoke() {
        // The attendee id is read when the action runs, not when it is built.
        with(fragment) {
            navigateSafely(
                directions = PelraVanMeetingFragmentDirections.actionPelraVanFreeChatFragment(
                    viewModel.attendee.id
                )
            )
        }
    }
}
