/*
 * Accepts the result of handling a quiz response and does nothing.
 */
package com.quaderel.app.ui.event.quiz.question

object HandleQuizResponseSuccessHandler : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {}
}
