package com.quaderel.app.util

import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

/** The orders of the moderator screen's rows: exhibitors and speakers as their components order them. */
object DaySorter {

    /** Exhibitors by their order in the exhibitors component, then by name. */
    class ModeratorExhibitor : Comparator<ExhibitorDomainModel> {
        override fun compare(a: ExhibitorDomainModel, b: ExhibitorDomainModel): Int =
            compareValuesBy(a, b, { it.order }, { it.name })
    }

    /** Speakers by their order in the speakers component, then by last and first name. */
    class ModeratorSpeaker : Comparator<SpeakerDomainModel> {
        override fun compare(a: SpeakerDomainModel, b: SpeakerDomainModel): Int =
            compareValuesBy(a, b, { it.order }, { it.lastName }, { it.firstName })
    }
}
