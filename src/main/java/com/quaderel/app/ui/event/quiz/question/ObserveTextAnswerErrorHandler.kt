/*
 * Swallows errors from observing text answers without taking any action.
 */
package com.quaderel.app.ui.event.quiz.question

object ObserveTextAnswerErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}
}
