package com.quaderel.domain.validation.usecase;

import reactive.EventStream;

import reactive.EventStreamTransformer;

public final class ValidationTransformer implements EventStreamTransformer {

    public final int validatorIndex;

    public ValidationTransformer(final int validatorIndex){
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final EventStream apply(EventStream observable) {
        switch (validatorIndex){
            case 0:
                FirstNameValidationUseCase$verifyNameLength$1$1 firstNameCheck = FirstNameValidationUseCase$verifyNameLength$1$1.INSTANCE;
                // Wrapper indices here (13, 16, 19, 21, 24) only label the branch, since apply
                // always invokes the given check.
                EventStream firstNameResult = observable.map(new ValidationCallbackWrapper(13, firstNameCheck));
                return firstNameResult;
            case 1:
                LastNameValidationUseCase$verifyNameLength$1$1 lastNameCheck = LastNameValidationUseCase$verifyNameLength$1$1.INSTANCE;
                EventStream lastNameResult = observable.map(new ValidationCallbackWrapper(16,lastNameCheck));
                return lastNameResult;
            case 2:
                NotEmptyTextValidationUseCase$verifyNameLength$1$1 notEmptyCheck = NotEmptyTextValidationUseCase$verifyNameLength$1$1.INSTANCE;
                EventStream notEmptyResult = observable.map(new ValidationCallbackWrapper(19,notEmptyCheck));
                return notEmptyResult;
            case 3:
                PasswordValidationUseCase$verifyPasswordPattern$1$1 passwordCheck = PasswordValidationUseCase$verifyPasswordPattern$1$1.INSTANCE;
                EventStream passwordResult = observable.map(new ValidationCallbackWrapper(21,passwordCheck));
                return passwordResult;
            default:
                PhoneNumberValidationUseCase$verifyNameLength$1$1 phoneNumberCheck = PhoneNumberValidationUseCase$verifyNameLength$1$1.INSTANCE;
                EventStream phoneNumberResult = observable.map(new ValidationCallbackWrapper(24,phoneNumberCheck));
                return phoneNumberResult;
        }
    }
}
