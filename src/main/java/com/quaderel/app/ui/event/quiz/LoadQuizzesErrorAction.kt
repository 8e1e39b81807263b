/*
 * Error callback for loading quizzes that discards the throwable.
 */
package com.quaderel.app.ui.event.quiz

object LoadQuizzesErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored
    }
}
