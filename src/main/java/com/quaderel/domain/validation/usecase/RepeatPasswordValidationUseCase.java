/*
 * Checks that a repeated password matches the first. It combines the two password streams with
 * CombineFunctionAdapter(20) and sends the combined results to the caller's callback through
 * RepeatPasswordValidationUseCaseExecute2.
 */
package com.quaderel.domain.validation.usecase;

import combine.CombineFunctionAdapter;

import functions.Callback;

import reactive.EventStream;

import streams.ValidationStream;

public final class RepeatPasswordValidationUseCase {

    public RepeatPasswordValidationUseCase() {}

    public static ValidationStream verifyRepeatPassword(ValidationStream observable1, ValidationStream observable2, Callback onValidationResult) {
        // Each emission here depends on the latest values of both streams; the comparison is done
        // by the combine adapter.
        EventStream combinedPasswords = EventStream.combine(observable1, observable2, new CombineFunctionAdapter(20));
        Callback resultFn = new RepeatPasswordValidationUseCaseExecute2(onValidationResult::invoke)::invoke;
        ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(25, resultFn);
        // The callback stage is layered on the combined stream, not on either input.
        return new ValidationStream(combinedPasswords, resultCallback, 2);
    }
}
