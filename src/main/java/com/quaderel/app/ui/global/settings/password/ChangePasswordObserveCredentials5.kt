/*
 * Callback object with no captured state that ignores its argument and returns Unit.
 */
package com.quaderel.app.ui.global.settings.password

import kotlin.jvm.internal.Lambda
import mt.Callback

internal object ChangePasswordObserveCredentials5 : Lambda<Any>(1), Callback {

    override fun invoke(p1: Any): Any {
        return Unit
    }

}
