package com.quaderel.app.ui.event.moderator.adapter

import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

/** One row of the moderator screen's list: a section header, a moderated exhibitor or a moderated speaker. */
sealed class ModeratorListItem {

    /** The row's view type: 0 a section header, 1 an exhibitor, 2 a speaker. */
    val type: Int
        get() = when (this) {
            is SectionItem -> 0
            is ExhibitorItem -> 1
            is SpeakerItem -> 2
        }


    data class SectionItem(val title: String) : ModeratorListItem()

    data class ExhibitorItem(val exhibitor: ExhibitorDomainModel) : ModeratorListItem()

    data class SpeakerItem(val speaker: SpeakerDomainModel) : ModeratorListItem()
}
