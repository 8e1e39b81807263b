/*
 * Wraps each audio-visual item in an AudioVisualResult, one per element in input order, so an
 * empty input list gives an empty result.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import app.search.AudioVisualResult

class SearchViewModelSearch8 : (List<AudioVisualDomainModel>) -> List<AudioVisualResult> {

    override fun invoke(it: List<AudioVisualDomainModel>): List<AudioVisualResult> {
        return it.map { AudioVisualResult(it) }
    }

}
