/*
 * Error callback for deleting a quiz that discards the throwable.
 */
package com.quaderel.app.ui.event.quiz

object DeleteQuizErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored
    }
}
