/*
 * Checks e-mails against a pattern as a stream transformer. apply flatMaps each incoming item
 * through the pattern check, which is bound to the injected EmailValidationUseCase, and wraps the
 * result back into an EventStream.
 */
package com.quaderel.domain.validation.usecase;

import reactive.EventStream;

import reactive.EventStreamTransformer;

public final class EmailPatternValidation implements EventStreamTransformer {
    public final EmailValidationUseCase emailValidationUseCase;

    public EmailPatternValidation(EmailValidationUseCase emailValidationUseCase) {
        this.emailValidationUseCase = emailValidationUseCase;
    }

    @Override
    public final EventStream apply(EventStream observable) {
        // The check is created on each apply call, but every one shares the single
        // EmailValidationUseCase given to the constructor.
        functions.Callback fn = new EmailValidationUseCaseVerifyEmailPattern(this.emailValidationUseCase)::invoke;
        EventStream mapped = EventStream.wrap(observable.flatMap(new ValidationCallbackWrapper(11, fn)));
        return mapped;
    }
}
