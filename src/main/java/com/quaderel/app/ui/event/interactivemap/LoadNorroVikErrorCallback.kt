/*
 * Error handler that discards its Throwable: nothing is logged, posted or rethrown.
 */
package com.quaderel.app.ui.event.interactivemap

object LoadNorroVikErrorCallback : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
