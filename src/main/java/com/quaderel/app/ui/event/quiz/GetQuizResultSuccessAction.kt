/*
 * Success callback that publishes the received quiz result to the view model's events live data as
 * QuizSubmitSuccess.
 */
package com.quaderel.app.ui.event.quiz

import com.quaderel.domain.quiz.model.QuizResultDomainModel
import app.navigation.quiz.QuizSubmitSuccess

class GetQuizResultSuccessAction(
    private val viewModel: QuizViewModel
) : (QuizResultDomainModel) -> Unit {
    override fun invoke(quizResult: QuizResultDomainModel) {
        viewModel.eventsLiveData.value = QuizSubmitSuccess(quizResult)
    }
}
