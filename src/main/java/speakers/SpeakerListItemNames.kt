package speakers

import com.quaderel.domain.speakers.SpeakerListItem

/** A session's speakers under one category (speaker.SpeakerCategory), as the session details screen's speaker step groups them. */
typealias SpeakerSection = speaker.SpeakerCategory

/** A section title row of the speakers list (SpeakerListItem.Section). */
typealias SpeakerListItemSection = SpeakerListItem.Section

/** A speaker row of the speakers list (SpeakerListItem.Speaker). */
typealias SpeakerListItemSpeaker = SpeakerListItem.Speaker
