package com.quaderel.app.ui.event.socialmedia

/**
 * Error handler that drops the throwable, so a failed news load has no effect here.
 */
internal object LoadNewsErrorLambda : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
