/*
 * Wraps each exhibitor in an ExhibitorResult, keeping order and count, so an empty list gives an
 * empty list.
 */
package com.quaderel.app.ui.global.search

import bravano.Exhibitor
import app.search.ExhibitorResult

class SearchViewModelSearch3 : (List<Exhibitor>) -> List<ExhibitorResult> {

    override fun invoke(it: List<Exhibitor>): List<ExhibitorResult> {
        return it.map { ExhibitorResult(it) }
    }

}
