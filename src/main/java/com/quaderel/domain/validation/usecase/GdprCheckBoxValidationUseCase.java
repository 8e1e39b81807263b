package com.quaderel.domain.validation.usecase;

import checkbox.CheckBoxValidationInput;

import functions.Callback;

import streams.ValidationStream;

public final class GdprCheckBoxValidationUseCase {
    /**
     * Two stages: wrapper 14 turns the checkbox state into a validity value, then wrapper 15
     * passes it to the caller's callback. Swapping them would report unchecked state.
     */
    public static ValidationStream verifyGdprCheckBox(CheckBoxValidationInput observable,
                                                      final Callback onValidationResult) {
        GdprCheckBoxValidationUseCase$execute$1 fn = GdprCheckBoxValidationUseCase$execute$1.INSTANCE;
        ValidationCallbackWrapper validCallback = new ValidationCallbackWrapper(14, fn);
        ValidationStream validation = new ValidationStream(observable, validCallback, 2);

         GdprCheckBoxValidationUseCase$execute$2 fn2 = new GdprCheckBoxValidationUseCase$execute$2(onValidationResult);
         ValidationCallbackWrapper resultCallback = new ValidationCallbackWrapper(15, fn2);

         return new ValidationStream(validation, resultCallback, 2);
    }
}
