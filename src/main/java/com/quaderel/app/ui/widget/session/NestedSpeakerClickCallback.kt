/*
 * Sends a speaker click to speakerClickListener. When that listener is null, the safe call yields
 * null, so the elvis branch calls fallbackListener with the session instead.
 */
package com.quaderel.app.ui.widget.session

import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

class NestedSpeakerClickCallback(
    private val speakerClickListener: ((SpeakerDomainModel) -> Unit)?,
    private val fallbackListener: (AgendaSessionDomainModel) -> Unit,
    private val session: AgendaSessionDomainModel
) : (SpeakerDomainModel) -> Unit {

    override fun invoke(speaker: SpeakerDomainModel) {
        speakerClickListener?.invoke(speaker) ?: fallbackListener.invoke(session)
    }
}
