package com.quaderel.domain.validation.usecase;

import android.util.Patterns;

import functions.Callback;

import io.reactivex.ObservableSource;

import java.util.regex.Pattern;

import reactive.EventStream;

import streams.ValidationStream;

/**
 * Checks an email field like its sibling use cases: each text is trimmed and must match the whole
 * email address pattern; every result goes to the caller's callback, and the stream carries
 * whether the address is valid.
 */
public final class EmailValidationUseCase {

    /** The email address pattern that the trimmed text must match as a whole. */
    public final Pattern pattern;

    public final EmailPatternValidation validationTransformer;

    public EmailValidationUseCase() {
        this.pattern = Patterns.EMAIL_ADDRESS;
        this.validationTransformer = new EmailPatternValidation(this);
    }

    public final ValidationStream verifyEmail(ValidationStream observable, Callback onValidationResult) {
        EventStream validation = observable.compose(this.validationTransformer);
        Callback fn = new EmailValidationUseCaseExecute1(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(10, fn);
        return new ValidationStream(validation, resultCallback, 2);
    }

    /** The same check on a plain stream of texts (a field's text changes). */
    public final ValidationStream validate(ObservableSource<?> texts, Callback onValidationResult) {
        return verifyEmail(new ValidationStream(texts), onValidationResult);
    }
}
