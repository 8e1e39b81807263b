/*
 * Throwable handler for bravano loading that discards every error.
 */
package com.quaderel.app.ui.event.bravano

object BravanoLoadErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Intentionally ignored
    }
}
