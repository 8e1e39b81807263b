/*
 * Error callback that reports every error except RestApiException.RequestException to the view
 * model's network error live data.
 */
package com.quaderel.app.ui.event.quiz

import com.quaderel.domain.exceptions.RestApiException

class GetQuizResultErrorAction(
    private val viewModel: QuizViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is RestApiException.RequestException) {
            viewModel.networkErrorLiveData.reportError(e)
        }
    }
}
