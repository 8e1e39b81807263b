/*
 * Prints the stack trace of a failure to build shape UI models; the error goes nowhere else.
 */
package com.quaderel.app.ui.event.interactivemap

object ShapeUiModelsErrorCallback : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
