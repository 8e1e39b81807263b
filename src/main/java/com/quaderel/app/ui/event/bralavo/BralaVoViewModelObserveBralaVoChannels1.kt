/*
 * Replaces the channel list in channelsLiveData and keeps the selection on the same channel where
 * it is still present.
 */
package com.quaderel.app.ui.event.bralavo

import models.FeedWallChannel

internal class BralaVoViewModelObserveBralaVoChannels1(
    private val viewModel: BralaVoViewModel
) : (List<FeedWallChannel>) -> Unit {

    override operator fun invoke(channels: List<FeedWallChannel>) {
        viewModel.apply {
            val selectedBeforeUpdate = getSelectedChannel()
            channelsLiveData.apply {
                value = channels
            }
            // A missing channel gives -1 and keeps the old index. For example, B selected with
            // [A,B] becoming [B,C] gives 0, while [C] keeps the old index.
            selectedChannelIndex = channels.indexOf(selectedBeforeUpdate)
                .let { if (it == -1) null else it } ?: selectedChannelIndex
        }
    }
}
