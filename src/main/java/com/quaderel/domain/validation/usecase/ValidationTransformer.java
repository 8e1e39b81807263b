package com.quaderel.domain.validation.usecase;

import reactive.EventStream;

import reactive.EventStreamTransformer;

/**
 * Chooses one field check by index and applies it to a stream. Each branch wraps its check in a
 * ValidationCallbackWrapper, passes it to flatMap, and wraps the result back into an EventStream.
 * The use cases pass 0 for first name, 1 for last name, 2 for not-empty text and 3 for password;
 * any other value gets the phone-number check.
 */
public final class ValidationTransformer implements EventStreamTransformer {

    /**
     * Fixed at construction, so each transformer always applies the same check.
     */
    public final int validatorIndex;

    public ValidationTransformer(final int validatorIndex){
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final EventStream apply(EventStream observable) {
        // Only 0 to 3 have cases of their own. Every other int, such as 4, 7 or -1, reaches
        // default.
        switch (validatorIndex){
            case 0:
                // A new check and wrapper are built on each apply call, so composing one
                // transformer onto several streams shares no check instance.
                functions.Callback firstNameCheck = new FirstNameValidationUseCaseVerifyNameLength()::invoke;
                EventStream firstNameResult = EventStream.wrap(observable.flatMap(new ValidationCallbackWrapper(13, firstNameCheck)));
                return firstNameResult;
            case 1:
                functions.Callback lastNameCheck = new LastNameValidationUseCaseVerifyNameLength()::invoke;
                EventStream lastNameResult = EventStream.wrap(observable.flatMap(new ValidationCallbackWrapper(16,lastNameCheck)));
                return lastNameResult;
            case 2:
                functions.Callback notEmptyCheck = new NotEmptyTextValidationUseCaseVerifyNameLength()::invoke;
                EventStream notEmptyResult = EventStream.wrap(observable.flatMap(new ValidationCallbackWrapper(19,notEmptyCheck)));
                return notEmptyResult;
            case 3:
                // The wrapper index here is 21; it has no effect on the result, because every
                // branch of the wrapper's apply calls the callback the same way.
                functions.Callback passwordCheck = new PasswordValidationUseCaseVerifyPasswordPattern()::invoke;
                EventStream passwordResult = EventStream.wrap(observable.flatMap(new ValidationCallbackWrapper(21,passwordCheck)));
                return passwordResult;
            default:
                // The phone-number check is the fallback for any index without a case, not just 4.
                functions.Callback phoneNumberCheck = new PhoneNumberValidationUseCaseVerifyNameLength()::invoke;
                EventStream phoneNumberResult = EventStream.wrap(observable.flatMap(new ValidationCallbackWrapper(24,phoneNumberCheck)));
                return phoneNumberResult;
        }
    }
}
