/*
 * Swallows errors from saving a response and moving, doing nothing.
 */
package com.quaderel.app.ui.event.quiz.question

object SaveQuestionResponseAndMoveInDirectionErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}
}
