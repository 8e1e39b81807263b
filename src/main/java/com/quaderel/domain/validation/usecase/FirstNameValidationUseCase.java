/*
 * Validates a first name. The constructor picks ValidationTransformer index 0, the first-name
 * length check. verifyFirstName composes that transformer onto the incoming stream, then wraps the
 * caller's callback so it gets each result. It returns a new ValidationStream.
 */
package com.quaderel.domain.validation.usecase;

import functions.Callback;

import reactive.EventStream;

import streams.ValidationStream;

public final class FirstNameValidationUseCase {
    public FirstNameValidationUseCase() {
        // Index 0 is the first-name branch of ValidationTransformer.apply.
        ValidationTransformer verifyNameLength = new ValidationTransformer(0);
        this.validationTransformer = verifyNameLength;
    }

    public final ValidationStream verifyFirstName(ValidationStream observable, Callback onValidationResult) {
        EventStream validation = observable.compose(this.validationTransformer);
        // The caller's callback is wrapped in FirstNameValidationUseCaseExecute1, which gets the
        // checked values.
        Callback fn = new FirstNameValidationUseCaseExecute1(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(12, fn);
        return new ValidationStream(validation, resultCallback, 2);
    }

    public final ValidationTransformer validationTransformer;
}
