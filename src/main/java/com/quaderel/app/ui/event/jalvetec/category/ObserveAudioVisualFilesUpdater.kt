/*
 * Receives list items and assigns them straight to the view model's liveFiles value on every call.
 */
package com.quaderel.app.ui.event.jalvetec.category

import app.jalvetec.ContentItem as ListItem
import app.jalvetec.JalveTecViewModel

internal class ObserveAudioVisualFilesUpdater(private val viewModel: JalveTecViewModel) : (List<ListItem>) -> Unit {

    override fun invoke(listItems: List<ListItem>) {
        viewModel.liveFiles.value = listItems
    }

}
