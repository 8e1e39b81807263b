package no

/** The speakers list's rows (com.quaderel.domain.speakers.SpeakerListItem) under the names the list's diff callback reads. */
typealias SpeakerListItem = com.quaderel.domain.speakers.SpeakerListItem
typealias SpeakerListItemSection = com.quaderel.domain.speakers.SpeakerListItem.Section
typealias SpeakerListItemSpeaker = com.quaderel.domain.speakers.SpeakerListItem.Speaker
