/*
 * Success handler for access-code validation: ignores the result, stores the code under the event
 * id, then sets the join state to idle.
 */
package com.quaderel.app.ui.global.joinevent

import joinevent.JoinEventIdleAction
import app.storage2.PreferencesStorage

internal class JoinEventViewModelValidateAccessCode1(
    private val viewModel: JoinEventViewModel,
    private val eventId: Int,
    private val accessCode: String
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        (viewModel.storageRepository as PreferencesStorage).saveAccessCode(eventId, accessCode)
        viewModel.joinState.value = JoinEventIdleAction.instance
    }
}
