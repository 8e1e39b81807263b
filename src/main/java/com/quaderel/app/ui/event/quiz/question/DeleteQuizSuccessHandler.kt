/*
 * Returns the view model's quiz events to idle after any delete result.
 */
package com.quaderel.app.ui.event.quiz.question

import app.navigation.quiz2.QuizIdle

class DeleteQuizSuccessHandler(private val viewModel: QuizQuestionViewModel) : (Boolean) -> Unit {

    override fun invoke(deleted: Boolean) {
        viewModel.quizEvents.value = QuizIdle.Instance
    }
}
