package com.quaderel.domain.validation.usecase

import ds.EventStream
import mt.Callback
import qs.FlowableSourceOperator

@Suppress("NAME_SHADOWING")
internal class FirstNameValidationUseCaseVerifyNameLength() : Callback {
    override fun invoke(it: Any?): Any {
        val it = it as String
        // Trims the input, then maps it to a first name validation result.
        val source = EventStream.just(it)
        // Trim must come before the length check, or "   " would count as a valid name.
        val trimmed = FlowableSourceOperator<Any?, Any?>(source, FunctionAdapter(2, FirstNameValidationUseCaseTrim()), 2)
        // The emitted value is a ValidationRule, either FirstNameValid or FirstNameEmpty.
        return FlowableSourceOperator<Any?, Any?>(trimmed, FunctionAdapter(3, FirstNameValidationUseCaseLengthCheck()), 2)
    }
}
