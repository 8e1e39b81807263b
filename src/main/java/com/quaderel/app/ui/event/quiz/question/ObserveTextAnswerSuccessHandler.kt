/*
 * Passes each text answer to handleQuizResponse, marked as answered only when its text isn't
 * blank; a null text throws.
 */
package com.quaderel.app.ui.event.quiz.question

import quizmodel.QuizAnswerEvent

class ObserveTextAnswerSuccessHandler(private val viewModel: QuizQuestionViewModel) : (QuizAnswerEvent) -> Unit {

    override fun invoke(quizResponse: QuizAnswerEvent) {
        viewModel.handleQuizResponse(quizResponse, !quizResponse.text!!.isBlank())
    }
}
