package com.quaderel.domain.validation.usecase

import ds.EventStream
import mt.Callback
import qs.FlowableSourceOperator

@Suppress("NAME_SHADOWING")
internal class LastNameValidationUseCaseVerifyNameLength() : Callback {
    override fun invoke(it: Any?): Any {
        val it = it as String
        // Trims the input, then maps it to a last name validation result.
        val source = EventStream.just(it)
        // Trim runs before the length check, so whitespace-only input yields LastNameEmpty.
        val trimmed = FlowableSourceOperator<Any?, Any?>(source, FunctionAdapter(4, LastNameValidationUseCaseTrim()), 2)
        // The emitted value is LastNameValid or LastNameEmpty.
        return FlowableSourceOperator<Any?, Any?>(trimmed, FunctionAdapter(5, LastNameValidationUseCaseLengthCheck()), 2)
    }
}
