/*
 * Merges several validation streams into one with EventStream.combineAll.
 * CredentialsValidationUseCaseExecute1 is the combiner and Flowable.bufferSize() is the buffer
 * size. combine returns the same stream typed as an RxJava Observable of Boolean.
 */
package com.quaderel.domain.validation;

import app.component.viewmodel.ConsumerFunctionAdapter;

import reactive.EventStream;

import io.reactivex.Flowable;

public final class CredentialsValidationUseCase {
    public static EventStream combineValidations(EventStream... observables) {
        CredentialsValidationUseCaseExecute1 fnCombiner = new CredentialsValidationUseCaseExecute1();
        // The combiner gets the latest value of each input stream and, through the adapter, yields
        // one combined value.
        EventStream combined =
                EventStream.combineAll(observables, new ConsumerFunctionAdapter(19, fnCombiner), Flowable.bufferSize());
        return combined;
    }

    /** Whether every one of [validations] last passed (each emits whether its field is valid). */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Observable<Boolean> combine(EventStream... validations) {
        // The cast is unchecked; it only works when the object returned by combineValidations is
        // an io.reactivex.Observable, and a wrong element type fails later when a Boolean is read.
        return (io.reactivex.Observable<Boolean>) (io.reactivex.Observable<?>) combineValidations(validations);
    }
}
