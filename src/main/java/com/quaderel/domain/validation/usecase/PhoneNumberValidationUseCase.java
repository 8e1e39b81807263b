/*
 * Validates a phone number using ValidationTransformer index 4. The caller's callback is wrapped
 * in PhoneNumberValidationUseCaseExecute1 and bound to the checked stream.
 */
package com.quaderel.domain.validation.usecase;

import functions.Callback;

import reactive.EventStream;

import streams.ValidationStream;

public final class PhoneNumberValidationUseCase {

    public PhoneNumberValidationUseCase() {
        // Index 4 has no case of its own and reaches the default branch, which runs the
        // phone-number check; any index above 3 would do the same.
        ValidationTransformer verifyNameLength = new ValidationTransformer(4);
        this.validationTransformer = verifyNameLength;
    }

    public final ValidationStream verifyPhoneNumber(ValidationStream observable, Callback onValidationResult) {
        EventStream validation = observable.compose(this.validationTransformer);
        // The wrapper receives each value after the phone-number check has run on it.
        Callback fn = new PhoneNumberValidationUseCaseExecute1(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(23, fn);
        return new ValidationStream(validation, resultCallback, 2);
    }

    public final ValidationTransformer validationTransformer;
}
