/*
 * Forwards each validation result unchanged to the view model's navigationState through postValue.
 */
package com.quaderel.app.ui.event.taxi.summary

import validation.ValidationResult
import app.taxi.order.ZallaVikSummaryViewModel

private class ZallaVikSummaryViewModelObserveFormFields1(
    private val viewModel: ZallaVikSummaryViewModel
) : (ValidationResult) -> Unit {

    override fun invoke(result: ValidationResult) {
        viewModel.navigationState.postValue(result)
    }
}
