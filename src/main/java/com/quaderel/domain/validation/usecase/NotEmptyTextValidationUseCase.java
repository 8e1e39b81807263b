/*
 * Checks that text is not empty using ValidationTransformer index 2. The caller's callback is
 * wrapped and bound to the checked stream. Unlike the other field validators, it returns a
 * ValidationFlow. validate lets a caller pass a plain ObservableSource and a Kotlin Function1
 * instead of a ValidationStream and a Callback.
 */
package com.quaderel.domain.validation.usecase;

import functions.Callback;

import reactive.EventStream;

import streams.ValidationFlow;

import streams.ValidationStream;

public final class NotEmptyTextValidationUseCase {


    public NotEmptyTextValidationUseCase() {
        // Index 2 selects the not-empty branch of ValidationTransformer.apply.
        ValidationTransformer verifyNameLength = new ValidationTransformer(2);
        this.validationTransformer = verifyNameLength;
    }

    public final ValidationFlow verifyNotEmptyText(ValidationStream observable, Callback onValidationResult) {
        EventStream validation = observable.compose(this.validationTransformer);
        // The wrapper is typed as mt.Callback, and its invoke is used as the functions.Callback
        // passed on.
        Callback fn = ((mt.Callback) new NotEmptyTextValidationUseCaseExecute1(onValidationResult::invoke))::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(18, fn);
        // The two-argument ValidationFlow constructor is used; the ValidationStream results here
        // take an extra argument of 2.
        return new ValidationFlow(validation, resultCallback);
    }

    /** The same check on a plain stream of texts (a field's text changes); each result goes to the function. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ValidationFlow validate(io.reactivex.ObservableSource<?> texts, kotlin.jvm.functions.Function1 onValidationResult) {
        // The source is wrapped with the one-argument ValidationStream constructor, and the
        // Function1 is adapted to a Callback by method reference.
        return verifyNotEmptyText(new ValidationStream(texts), onValidationResult::invoke);
    }

    public final ValidationTransformer validationTransformer;
}
