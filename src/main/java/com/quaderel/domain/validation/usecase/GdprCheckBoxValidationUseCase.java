/*
 * Validates the GDPR check box in two stacked stages. The first stage runs
 * GdprCheckBoxValidationUseCaseExecute1 over the check-box input. The second stage sits on the
 * first and sends its results to the caller's callback through
 * GdprCheckBoxValidationUseCaseExecute2. The method is static and keeps no state.
 */
package com.quaderel.domain.validation.usecase;

import app.binding.CheckBoxValidationInput;

import functions.Callback;

import streams.ValidationStream;

public final class GdprCheckBoxValidationUseCase {
    public static ValidationStream verifyGdprCheckBox(CheckBoxValidationInput observable,
                                                      final Callback onValidationResult) {
        Callback fn = new GdprCheckBoxValidationUseCaseExecute1()::invoke;
        ValidationCallbackWrapper validCallback = new ValidationCallbackWrapper(14, fn);
        // This stage only checks the box; the caller's callback is not involved yet.
        ValidationStream validation = new ValidationStream(observable, validCallback, 2);

         Callback fn2 = new GdprCheckBoxValidationUseCaseExecute2(onValidationResult::invoke)::invoke;
         ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(15, fn2);

         // The outer stage takes the checked stream as its source, so the callback sees results
         // after the check.
         return new ValidationStream(validation, resultCallback, 2);
    }
}
