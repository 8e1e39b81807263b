/*
 * Success callback that sends QuizSubmitting to the events, ignoring the result.
 */
package com.quaderel.app.ui.event.quiz

import app.navigation.quiz.QuizSubmitting

class ResetQuizSuccessAction(
    private val viewModel: QuizViewModel
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        viewModel.eventsLiveData.value = QuizSubmitting.INSTANCE
    }
}
