/*
 * Error handler for filter observation that discards every throwable.
 */
package com.quaderel.app.ui.event.socialmedia

internal object ObserveFiltersErrorLambda : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
}
