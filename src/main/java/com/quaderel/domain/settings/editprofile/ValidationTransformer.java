package com.quaderel.domain.settings.editprofile;

import reactive.EventStream;
import reactive.EventStreamTransformer;

import tags.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validation transformer with different types.
 *
 * 0: CountryValidationUseCase validation.
 * 1: TagValidationUseCase validation.
 */
public final class ValidationTransformer implements EventStreamTransformer {

    /**
     * Validation type.
     */
    public final int kind;
    /**
     * Validation execution origin.
     */
    public final Object actualThis;

    /**
     * @param actualThis Validation execution origin.
     * @param kind       Validation type. 0: CountryValidationUseCase validation. 1:
     *                   TagValidationUseCase validation.
     */
    public ValidationTransformer(Object actualThis, int kind) {
        this.kind = kind;
        this.actualThis = actualThis;
    }

    /**
     * Maps the observable sequence with the validation of the given type.
     *
     * @param observable Observable sequence to validate.
     * @return Observable sequence after the validation map is applied.
     */
    @Override
    public final EventStream apply(EventStream observable) {
        // Any kind other than 0 is treated as tag validation, so actualThis must then be a
        // TagValidationUseCase or the cast throws.
        switch (kind) {
            case 0: {
                // Kind 0 requires actualThis to be a CountryValidationUseCase; a mismatched pair
                // throws ClassCastException at transform time, not at construction.
                CountryValidationUseCase country = (CountryValidationUseCase) actualThis;
                Intrinsics.checkNotNullParameter(country, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");

                CountryVerifier function =
                    new CountryVerifier(country);
                FunctionWrapper wrapper = new FunctionWrapper(6, function);

                // Each emitted value is mapped to a validation result; the stream is not filtered.
                return EventStream.wrap(observable.flatMap(wrapper));
            }
            default: {
                TagValidationUseCase tagValidation = (TagValidationUseCase) actualThis;
                Intrinsics.checkNotNullParameter(tagValidation, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");

                TagVerifier function =
                    new TagVerifier(tagValidation);
                // The wrapper index differs from the country branch so each wrapper calls its own
                // function.
                FunctionWrapper wrapper = new FunctionWrapper(9, function);

                return EventStream.wrap(observable.flatMap(wrapper));
            }
        }
    }
}
