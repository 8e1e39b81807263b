/*
 * Navigates from a tapped speaker to directions built from the fragment's event argument and the
 * speaker's component id and id, through navigateSafely.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.extension.navigateSafely
import com.quaderel.domain.speakers.SpeakerDomainModel

import w1.ModuleHolder

class SpeakerClickReference(private val fragment: GeneralScheduleFragment) : Function1<SpeakerDomainModel, Unit> {

    override fun invoke(speaker: SpeakerDomainModel) {
        fragment.navigateSafely(ModuleHolder.speakerDirections(fragment.args.event, speaker.componentId, speaker.id))
    }

}
