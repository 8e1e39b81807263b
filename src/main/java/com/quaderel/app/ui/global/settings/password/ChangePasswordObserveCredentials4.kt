/*
 * Callback that forwards a nullable Boolean result to the view model's changePasswordResult
 * through i.
 */
package com.quaderel.app.ui.global.settings.password

import kotlin.jvm.internal.Lambda
import mt.Callback
import password.PasswordViewModel

@Suppress("LocalVariableName")
internal class ChangePasswordObserveCredentials4(
    private val viewModel: PasswordViewModel
) : Lambda<Any>(1), Callback {

    override fun invoke(p1: Any): Any {
        // This cast is nullable, so null passes through instead of throwing.
        val value = p1 as Boolean?

        viewModel.changePasswordResult.i(value)

        return Unit
    }

}
