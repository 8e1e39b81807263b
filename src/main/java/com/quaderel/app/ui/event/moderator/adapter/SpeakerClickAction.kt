/*
 * Packages a speaker and a callback as a no-argument action that passes that speaker to the
 * callback when invoked.
 */
package com.quaderel.app.ui.event.moderator.adapter

import com.quaderel.domain.speakers.SpeakerDomainModel

class SpeakerClickAction(private val model: SpeakerDomainModel,
                         private val callback: (SpeakerDomainModel) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(model)
    }
}
