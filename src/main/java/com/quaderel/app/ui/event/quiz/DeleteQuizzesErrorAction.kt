/*
 * Error callback for deleting quizzes that discards the throwable.
 */
package com.quaderel.app.ui.event.quiz

object DeleteQuizzesErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored
    }
}
