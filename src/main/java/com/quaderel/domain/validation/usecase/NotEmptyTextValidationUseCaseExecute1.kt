/*
 * Casts the input to Boolean, passes it to the delegate, and returns Unit.
 */
package com.quaderel.domain.validation.usecase

import mt.Callback

@Suppress("NAME_SHADOWING")
internal class NotEmptyTextValidationUseCaseExecute1(private val delegate: Callback) : Callback {
    override fun invoke(it: Any?): Unit {
        val it = it as Boolean
        delegate(it)
    }
}
