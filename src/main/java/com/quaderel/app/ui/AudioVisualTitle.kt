/*
 * Stateless singleton function extracting an AudioVisualDomainModel's title, with its result
 * widened to Any?.
 */
package com.quaderel.app.ui

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel

internal object AudioVisualTitle : Function1<AudioVisualDomainModel, Any?> {
    override fun invoke(audioVisual: AudioVisualDomainModel): Any? {
        return audioVisual.title
    }
}
