/*
 * Callback that ignores its Boolean. It sets errorLiveData to RetryState only when it was built
 * with showLoading true.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import app.ui.comments.RetryState

internal class AlreNorViewModelLoadAlreNorData1(private val showLoading: Boolean, private val viewModel: AlreNorViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (showLoading) {
            viewModel.errorLiveData.value = RetryState.INSTANCE
        }
    }
}
