package com.quaderel.domain.speakers

/**
 * A row of the speakers list: a section title (view type 0) or a speaker (view type 1).
 */
sealed class SpeakerListItem(@JvmField val viewType: Int) {
    data class Section(@JvmField val title: String) : SpeakerListItem(0)
    data class Speaker(@JvmField val speaker: SpeakerDomainModel) : SpeakerListItem(1)
}
