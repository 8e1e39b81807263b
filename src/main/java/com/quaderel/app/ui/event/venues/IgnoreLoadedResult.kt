/*
 * Discards the boolean it receives; calling it does nothing at all.
 */
package com.quaderel.app.ui.event.venues

object IgnoreLoadedResult : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = Unit
}
