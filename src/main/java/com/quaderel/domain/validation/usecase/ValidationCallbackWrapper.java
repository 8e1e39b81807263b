/*
 * Adapts one Callback to RxJava's Consumer, Function and BiFunction, so a single object can be
 * passed wherever any of those is expected. accept calls the callback and drops its result.
 * Single-argument apply returns the callback's result; the stored index is switched on, but every
 * branch ends in the same call. Two-argument apply compares two strings and gives the match both
 * to the callback and to the caller.
 */
package com.quaderel.domain.validation.usecase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.BiFunction;

import io.reactivex.functions.Function;

import functions.Callback;

public final class ValidationCallbackWrapper implements BiFunction, Consumer, Function
{
    /**
     * Every interface method delegates to this callback; which check runs depends only on the
     * callback passed in.
     */
    public final Callback callback;
    /**
     * Only single-argument apply reads this index.
     */
    public final int validatorIndex;

    public ValidationCallbackWrapper(final int validatorIndex, final Callback callback)
    {
        this.validatorIndex = validatorIndex;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t1)
    {
        // The callback's return value is dropped, since Consumer.accept returns nothing.
        this.callback.invoke(t1);
    }

    @Override
    public final Object apply(Object t1)
    {
        // Every branch, including default, returns callback.invoke(t1), so the result is the
        // callback's for any index. Indices with no case, such as 18, 22 or a negative number,
        // reach default and behave the same.
        switch(validatorIndex)
        {
            case 0:
                return callback.invoke(t1);
            case 1:
                return callback.invoke(t1);
            case 2:
                {
                    FirstNameValidationUseCaseVerifyNameLength nameLengthCheck = new FirstNameValidationUseCaseVerifyNameLength();
                    return callback.invoke(t1);
                }
            case 3:
                {
                    FirstNameValidationUseCaseVerifyNameLength nameLengthCheck = new FirstNameValidationUseCaseVerifyNameLength();
                    return callback.invoke(t1);
                }
            case 4:
                {
                    LastNameValidationUseCaseVerifyNameLength nameLengthCheck = new LastNameValidationUseCaseVerifyNameLength();
                    return callback.invoke(t1);
                }
            case 5:
                {
                    LastNameValidationUseCaseVerifyNameLength nameLengthCheck = new LastNameValidationUseCaseVerifyNameLength();
                    return callback.invoke(t1);
                }
            case 6:
                {
                    NotEmptyTextValidationUseCaseVerifyNameLength textLengthCheck = new NotEmptyTextValidationUseCaseVerifyNameLength();
                    return callback.invoke(t1);
                }
            case 7:
                {
                    PasswordValidationUseCaseVerifyPasswordPattern passwordPatternCheck = new PasswordValidationUseCaseVerifyPasswordPattern();
                    return callback.invoke(t1);
                }
            case 8:
                {
                    PasswordValidationUseCaseVerifyPasswordPattern passwordPatternCheck = new PasswordValidationUseCaseVerifyPasswordPattern();
                    return callback.invoke(t1);
                }
            case 9:
                {
                    PhoneNumberValidationUseCaseVerifyNameLength phoneLengthCheck = new PhoneNumberValidationUseCaseVerifyNameLength();
                    return callback.invoke(t1);
                }
            case 10:
                return callback.invoke(t1);
            case 11:
                return callback.invoke(t1);
            case 12:
                return callback.invoke(t1);
            case 13:
                return callback.invoke(t1);
            case 14:
                return callback.invoke(t1);
            case 15:
                return callback.invoke(t1);
            case 16:
                return callback.invoke(t1);
            case 17:
                return callback.invoke(t1);
            case 19:
                return callback.invoke(t1);
            case 20:
                return callback.invoke(t1);
            case 21:
                return callback.invoke(t1);
            case 23:
                return callback.invoke(t1);
            case 24:
                return callback.invoke(t1);
            case 25:
                return callback.invoke(t1);
            case 26:
                return callback.invoke(t1);
            default:
                return callback.invoke(t1);
        }
    }

    @Override
    public final Object apply(Object t1, Object t2)
    {
        // Both arguments are cast to String; a value of another type throws ClassCastException,
        // while null passes the cast.
        String password1 = (String) t1;
        String password2 = (String) t2;
        // Reports the match to the callback and also emits it downstream.
        this.callback.invoke(Intrinsics.areEqual(password1, password2));
        // areEqual is null-safe. For example, "abc" and "abc" give true, "abc" and "abd" give
        // false, two nulls give true, and one null gives false.
        return Intrinsics.areEqual(password1, password2);
    }
}
