/*
 * Maps a validity flag to a form state on every call: true posts FormValid to successState and
 * false posts FormInvalid.
 */
package com.quaderel.app.ui.event.taxi.summary

import validation.FormInvalid
import validation.FormValid
import app.taxi.order.ZallaVikSummaryViewModel

private class ZallaVikSummaryViewModelObserveFormFields2(
    private val viewModel: ZallaVikSummaryViewModel
) : (Boolean) -> Unit {

    override fun invoke(isValid: Boolean) {
        if (isValid)
            viewModel.successState.postValue(FormValid)
        else
            viewModel.successState.postValue(FormInvalid)
    }
}
