/*
 * Starts loading the component's quizzes by event id and component id and keeps the subscription
 * in the view model's disposables so it can be disposed with them. When isLoaded is true, results
 * go to LoadQuizzesCacheSuccessAction and LoadQuizzesErrorHandler; otherwise they go to an
 * ActionResultObserver given the network error and loading live data.
 */
package com.quaderel.app.ui.event.quiz

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import app.booking.ActionResultObserver
import requests.QuizzesRequestParams

class LoadQuizzesAction(
    private val viewModel: QuizViewModel,
    private val component: ComponentDomainModel,
    private val refresh: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        viewModel.disposables.add(viewModel.loadQuizzesUseCase.execute(QuizzesRequestParams(component.eventId, component.id)).run {
            if (isLoaded) {
                subscribe(LoadQuizzesCacheSuccessAction(refresh, viewModel), LoadQuizzesErrorHandler(refresh, viewModel))
            } else {
                subscribeWith(ActionResultObserver(refresh, viewModel, viewModel.networkErrorLiveData, viewModel.loadingLiveData, NetworkObserverMode.ALL, 4))
            }
        })
    }
}
