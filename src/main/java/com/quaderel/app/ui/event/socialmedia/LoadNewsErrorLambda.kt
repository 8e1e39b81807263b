/*
 * Error callback for news loading that ignores every throwable it receives.
 */
package com.quaderel.app.ui.event.socialmedia

import functions.Callback

internal object LoadNewsErrorLambda : Callback<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
