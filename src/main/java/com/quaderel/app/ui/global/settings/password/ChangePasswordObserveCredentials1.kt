/*
 * Callback that forwards a Boolean argument to the view model's credentialsError holder through i,
 * and returns Unit.
 */
package com.quaderel.app.ui.global.settings.password

import kotlin.jvm.internal.Lambda
import mt.Callback
import password.PasswordViewModel

@Suppress("LocalVariableName")
internal class ChangePasswordObserveCredentials1(
    private val viewModel: PasswordViewModel
) : Lambda<Any>(1), Callback {

    override fun invoke(p1: Any): Any {
        // A null or non-Boolean argument makes this cast throw.
        val value = p1 as Boolean

        viewModel.credentialsError.i(value)

        return Unit
    }

}
