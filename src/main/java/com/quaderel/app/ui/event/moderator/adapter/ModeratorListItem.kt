package com.quaderel.app.ui.event.moderator.adapter

import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

/** One row of the moderator screen's list: a section header, a moderated exhibitor or a moderated speaker. */
sealed class ModeratorListItem {

    data class SectionItem(val title: String) : ModeratorListItem()

    data class ExhibitorItem(val exhibitor: ExhibitorDomainModel) : ModeratorListItem()

    data class SpeakerItem(val speaker: SpeakerDomainModel) : ModeratorListItem()
}
