/*
 * Wraps each speaker in a SpeakerListItem.Speaker row and keeps the input order and count. It
 * never produces Section items, and an empty input gives an empty list.
 */
package com.quaderel.app.ui.event.speakers

import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.speakers.SpeakerListItem

internal class SpeakersListMapper(
    private val viewModel: SpeakersViewModel
) : (List<SpeakerDomainModel>) -> List<SpeakerListItem> {

    override fun invoke(speakers: List<SpeakerDomainModel>): List<SpeakerListItem> =
        speakers.map { speaker ->
            SpeakerListItem.Speaker(
                speaker = speaker
            )
        }
}
