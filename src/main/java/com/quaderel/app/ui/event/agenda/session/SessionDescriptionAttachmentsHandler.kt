/*
 * Receives a list of attachments and publishes it unchanged to the view model's attachments
 * LiveData.
 */
package com.quaderel.app.ui.event.agenda.session

private class SessionDescriptionAttachmentsHandler(private val viewModel: SessionDescriptionViewModel) : Function1<List<Any>, Unit> {
    override fun invoke(attachments: List<Any>) {
        viewModel.attachmentsLiveData.value = attachments
    }
}
