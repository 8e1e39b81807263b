/*
 * Opens speaker details for a clicked speaker. It combines the event id from the host
 * MyScheduleFragment's navigation arguments with the speaker's component id and own id.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter

import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import com.quaderel.domain.speakers.SpeakerDomainModel
import w1.ModuleHolder

internal class MyScheduleSpeakerClickCallback(private val adapter: MyScheduleRecyclerAdapter) : (SpeakerDomainModel) -> Unit {

    override fun invoke(speakerModel: SpeakerDomainModel) {
        (adapter.hostCallbacks as MyScheduleFragment)
            .run {
                // Arguments go in the order event id, speaker component id, speaker id.
                navigateSafely(
                    ModuleHolder.actionSpeakerDetails(
                        this.navArgs.value.eventId,
                        speakerModel.speakerComponentId,
                        speakerModel.id
                    )
                )
            }
    }
}
