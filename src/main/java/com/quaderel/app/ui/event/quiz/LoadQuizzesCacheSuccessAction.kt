/*
 * Success callback that sends QuizClosed to the events live data only when refresh is set;
 * hasCache is not read.
 */
package com.quaderel.app.ui.event.quiz

import app.navigation.quiz.QuizClosed

class LoadQuizzesCacheSuccessAction(
    private val refresh: Boolean,
    private val viewModel: QuizViewModel
) : (Boolean) -> Unit {
    override fun invoke(hasCache: Boolean) {
        if (refresh) {
            viewModel.eventsLiveData.value = QuizClosed.INSTANCE
        }
    }
}
