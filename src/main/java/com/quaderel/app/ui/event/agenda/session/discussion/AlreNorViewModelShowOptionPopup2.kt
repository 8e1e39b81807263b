/*
 * Failure callback that forwards any throwable to showOptionPopupEvent without a mode argument.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

internal class AlreNorViewModelShowOptionPopup2(private val viewModel: AlreNorViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showOptionPopupEvent.postError(throwable)
    }
}
