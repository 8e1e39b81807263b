/*
 * Swallows errors from observing the quiz questions without any action.
 */
package com.quaderel.app.ui.event.quiz.question

object ObserveQuizQuestionsErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}
}
