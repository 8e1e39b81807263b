/*
 * Yields an AudioVisualDomainModel's order through a stateless singleton function, widening the
 * result to Any?.
 */
package com.quaderel.app.ui

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel

internal object AudioVisualOrder : Function1<AudioVisualDomainModel, Any?> {
    override fun invoke(audioVisual: AudioVisualDomainModel): Any? {
        return audioVisual.order
    }
}
