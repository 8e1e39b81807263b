/*
 * Handles a quiz loading error: on refresh it reports the error and sends QuizRetry to the events;
 * otherwise it posts the error in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.quiz

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.navigation.quiz.QuizRetry

class LoadQuizzesErrorHandler(
    private val refresh: Boolean,
    private val viewModel: QuizViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (refresh) {
            viewModel.networkErrorLiveData.reportError(throwable)
            viewModel.eventsLiveData.value = QuizRetry.INSTANCE
        } else {
            viewModel.networkErrorLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
