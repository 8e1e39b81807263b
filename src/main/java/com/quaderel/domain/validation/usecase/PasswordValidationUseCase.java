/*
 * Checks passwords against a pattern using ValidationTransformer index 3. The caller's callback is
 * wrapped in PasswordValidationUseCaseExecute1 and bound to the checked stream. validate accepts a
 * plain ObservableSource, wraps it in a ValidationStream, and passes the callback on unchanged.
 */
package com.quaderel.domain.validation.usecase;

import functions.Callback;

import reactive.EventStream;

import streams.ValidationStream;

public final class PasswordValidationUseCase {

    public PasswordValidationUseCase() {
        // Index 3 selects the password-pattern branch of ValidationTransformer.apply.
        ValidationTransformer verifyPasswordPattern = new ValidationTransformer(3);
        this.validationTransformer = verifyPasswordPattern;
    }

    public final ValidationStream verifyPassword(ValidationStream observable, Callback onValidationResult) {
        EventStream validation = observable.compose(this.validationTransformer);
        // The callback wrapper is built on each call, so two password fields can report to
        // different callbacks.
        Callback fn = new PasswordValidationUseCaseExecute1(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(20, fn);
        return new ValidationStream(validation, resultCallback, 2);
    }

    public final ValidationTransformer validationTransformer;

    /** The same check on a plain stream of texts (a field's text changes). */
    public final ValidationStream validate(io.reactivex.ObservableSource<?> texts, Callback onValidationResult) {
        // Unlike the not-empty validate, the callback is already a Callback and needs no adapting.
        return verifyPassword(new ValidationStream(texts), onValidationResult);
    }
}
