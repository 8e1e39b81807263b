/*
 * Wraps one email string in a single-item EventStream, trims it, then maps it to an email
 * validation result, and returns that operator chain.
 */
package com.quaderel.domain.validation.usecase

import ds.EventStream
import mt.Callback
import qs.FlowableSourceOperator

@Suppress("NAME_SHADOWING")
internal class EmailValidationUseCaseVerifyEmailPattern(
    private val emailPattern: EmailValidationUseCase
) : Callback {
    override fun invoke(it: Any?): Any {
        val it = it as String
        // Trims the input, then maps it to an email validation result.
        val source = EventStream.just(it)
        val trimmed = FlowableSourceOperator<Any?, Any?>(source, FunctionAdapter(0, EmailValidationUseCaseTrim()), 2)
        // The pattern stage wraps the trimmed stream, so surrounding spaces cannot make the
        // full-string match fail.
        return FlowableSourceOperator<Any?, Any?>(
            trimmed,
            FunctionAdapter(1, EmailValidationUseCaseEmailPattern(emailPattern)),
            2
        )
    }
}
