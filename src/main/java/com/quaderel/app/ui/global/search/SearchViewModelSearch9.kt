/*
 * Wraps each speaker in a PersonResult, keeping order and count, so an empty list gives an empty
 * list.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.speakers.SpeakerDomainModel
import app.search.PersonResult

class SearchViewModelSearch9 : (List<SpeakerDomainModel>) -> List<PersonResult> {

    override fun invoke(it: List<SpeakerDomainModel>): List<PersonResult> {
        return it.map { PersonResult(it) }
    }

}
