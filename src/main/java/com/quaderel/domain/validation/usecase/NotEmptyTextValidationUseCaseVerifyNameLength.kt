/*
 * Wraps one string in a single-item stream and maps it through the non-empty check; there is no
 * trim stage because that check trims itself.
 */
package com.quaderel.domain.validation.usecase

import ds.EventStream
import mt.Callback
import qs.FlowableSourceOperator

@Suppress("NAME_SHADOWING")
internal class NotEmptyTextValidationUseCaseVerifyNameLength() : Callback {
    override fun invoke(string: Any?): Any {
        val string = string as String
        val source = EventStream.just(string)
        return FlowableSourceOperator<Any?, Any?>(source, FunctionAdapter(6, NotEmptyTextValidationUseCaseNotEmpty()), 2)
    }
}
