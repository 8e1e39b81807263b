/*
 * Validates a last name the same way as the first-name use case. It uses ValidationTransformer
 * index 1 for the length check and wraps the caller's callback in
 * LastNameValidationUseCaseExecute1.
 */
package com.quaderel.domain.validation.usecase;

import functions.Callback;

import reactive.EventStream;

import streams.ValidationStream;

public final class LastNameValidationUseCase {


    public LastNameValidationUseCase() {
        // Index 1 selects the last-name branch of ValidationTransformer.apply.
        ValidationTransformer verifyNameLength = new ValidationTransformer(1);
        this.validationTransformer = verifyNameLength;
    }

    public final ValidationStream verifyLastName(ValidationStream observable, Callback onValidationResult) {
        EventStream validation = observable.compose(this.validationTransformer);
        // The result callback is wrapped per call, so each stream reports to its own callback.
        Callback fn = new LastNameValidationUseCaseExecute1(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(17, fn);
        return new ValidationStream(validation, resultCallback, 2);
    }

    public final ValidationTransformer validationTransformer;
}
