/*
 * Swallows errors from handling a quiz response without any action.
 */
package com.quaderel.app.ui.event.quiz.question

object HandleQuizResponseErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}
}
