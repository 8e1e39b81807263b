/*
 * Copies each Boolean it receives into the view model's navigationEvent value.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

internal class AlreNorViewModelObserveFields1(private val viewModel: AlreNorViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.navigationEvent.value = it
    }
}
