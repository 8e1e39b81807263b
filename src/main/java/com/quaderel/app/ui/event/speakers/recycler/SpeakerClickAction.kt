/*
 * Ties one speaker to a listener, so a no-argument click callback hands that speaker on.
 */
package com.quaderel.app.ui.event.speakers.recycler

import com.quaderel.domain.speakers.SpeakerDomainModel

internal class SpeakerClickAction(
    private val model: SpeakerDomainModel,
    private val listener: (SpeakerDomainModel) -> Unit
) : () -> Unit {

    override fun invoke() = listener(model)
}
