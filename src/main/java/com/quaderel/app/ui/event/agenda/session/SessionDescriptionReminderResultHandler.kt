/*
 * Picks the action state from the constructor's session id: non-null gives ReminderSetState, null
 * gives ReminderRemovedState; the Boolean is ignored.
 */
package com.quaderel.app.ui.event.agenda.session

import sessionstate.ReminderRemovedState
import sessionstate.ReminderSetState

private class SessionDescriptionReminderResultHandler(
    private val sessionId: Long?,
    private val viewModel: SessionDescriptionViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        viewModel.actionLiveData.value = if (sessionId != null) ReminderSetState else ReminderRemovedState
    }
}
