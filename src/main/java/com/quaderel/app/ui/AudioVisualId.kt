/*
 * Singleton Function1 that yields an AudioVisualDomainModel's id, widened to the Any? type.
 */
package com.quaderel.app.ui

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel

internal object AudioVisualId : Function1<AudioVisualDomainModel, Any?> {
    override fun invoke(audioVisual: AudioVisualDomainModel): Any? {
        return audioVisual.id
    }
}
