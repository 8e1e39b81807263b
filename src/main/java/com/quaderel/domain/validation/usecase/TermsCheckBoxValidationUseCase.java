/*
 * Validates the terms check box in two stacked stages, in the same shape as the GDPR validator.
 * The first stage runs TermsCheckBoxValidationUseCaseExecute1 on the input. The second forwards
 * results to the caller's callback through TermsCheckBoxValidationUseCaseExecute2.
 */
package com.quaderel.domain.validation.usecase;

import app.binding.CheckBoxValidationInput;

import functions.Callback;

import streams.ValidationStream;

public final class TermsCheckBoxValidationUseCase {

    public TermsCheckBoxValidationUseCase() {
    }

    public static ValidationStream verifyTermsCheckBox(CheckBoxValidationInput observable, Callback onValidationResult) {
        Callback fn = new TermsCheckBoxValidationUseCaseExecute1()::invoke;
        ValidationCallbackWrapper validCallback = new ValidationCallbackWrapper(26, fn);
        // The inner stage checks the box without the caller's callback.
        ValidationStream validation = new ValidationStream(observable, validCallback, 2);

        Callback fn2 = new TermsCheckBoxValidationUseCaseExecute2(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(27, fn2);

        // The returned stream wraps the inner one, so the callback sees checked results.
        return new ValidationStream(validation, resultCallback, 2);
    }
}
