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
        EmailValidationUseCase$verifyEmailPattern$1$1 fn = new EmailValidationUseCase$verifyEmailPattern$1$1(this.emailValidationUseCase);
        EventStream mapped = observable.map(new ValidationCallbackWrapper(11, fn));
        return mapped;
    }
}
