/*
 * Wraps one password in a single-item EventStream, trims it, then maps it to a length-based
 * validation result, and returns that operator chain.
 */
package com.quaderel.domain.validation.usecase

import ds.EventStream
import mt.Callback
import qs.FlowableSourceOperator

@Suppress("NAME_SHADOWING")
internal class PasswordValidationUseCaseVerifyPasswordPattern() : Callback {
    override fun invoke(it: Any?): Any {
        val it = it as String
        // Trims the input, then maps it to a password validation result.
        val source = EventStream.just(it)
        val trimmed = FlowableSourceOperator<Any?, Any?>(source, FunctionAdapter(7, PasswordValidationUseCaseTrim()), 2)
        // Trimming comes first, so a padded password such as "  abc  " is judged on three
        // characters and fails.
        return FlowableSourceOperator<Any?, Any?>(trimmed, FunctionAdapter(8, PasswordValidationUseCaseLengthCheck()), 2)
    }
}
