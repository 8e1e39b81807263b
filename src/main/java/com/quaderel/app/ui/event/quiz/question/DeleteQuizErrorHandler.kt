/*
 * Swallows errors from deleting a quiz; the handler does nothing.
 */
package com.quaderel.app.ui.event.quiz.question

object DeleteQuizErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}
}
