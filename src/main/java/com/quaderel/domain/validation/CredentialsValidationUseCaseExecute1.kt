/*
 * Returns true only when every element of the input array is true, and also for an empty array.
 */
package com.quaderel.domain.validation

import mt.Callback

@Suppress("NAME_SHADOWING")
internal class CredentialsValidationUseCaseExecute1() : Callback {
    override fun invoke(it: Any?): Boolean {
        val it = it as Array<*>
        return !it.any { !(it as Boolean) }
    }
}
