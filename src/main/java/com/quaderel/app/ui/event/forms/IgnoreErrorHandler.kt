/*
 * Error callback that swallows every throwable and does nothing.
 */
package com.quaderel.app.ui.event.forms

object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Unit
}
