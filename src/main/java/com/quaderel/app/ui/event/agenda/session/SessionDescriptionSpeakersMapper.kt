/*
 * Flattens speaker sections into one list where each section's header item is followed by one item
 * per speaker, keeping input order.
 */
package com.quaderel.app.ui.event.agenda.session

import speakers.SpeakerListItemSection
import speakers.SpeakerListItemSpeaker
import speakers.SpeakerSection

internal object SessionDescriptionSpeakersMapper : Function1<List<SpeakerSection>, List<Any>> {
    override fun invoke(speakerSections: List<SpeakerSection>): List<Any> {
        val speakers = mutableListOf<Any>()
        speakerSections.forEach {
            speakers.add(SpeakerListItemSection(it.name))
            // Example: section A with speakers A1 and A2 then an empty section B gives [A header,
            // A1, A2, B header]; a non-SpeakerDomainModel element throws ClassCastException.
            speakers.addAll(it.speakers.map { SpeakerListItemSpeaker(it as com.quaderel.domain.speakers.SpeakerDomainModel) })
        }
        return speakers
    }
}
