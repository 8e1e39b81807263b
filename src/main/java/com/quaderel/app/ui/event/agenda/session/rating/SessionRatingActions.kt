package com.quaderel.app.ui.event.agenda.session.rating

import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.base.networkobserver.NetworkErrorLiveData
import app.di.factory.AgendaSessionRatingViewModel
import app.response.ApiResponse
import com.quaderel.data.rest.RestApiManager
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel
import component.domain.ComponentIdDomainBody
import hl.AgendaSessionRating
import io.reactivex.Single
import io.reactivex.SingleSource
import lorbenor.GetAgendaSessionRatingDomainBody
import lorbenor.SendAgendaSessionRatingDomainBody

/**
 * What the session rating screen asks of its view model: the rating questions of a session with
 * my earlier answers, and sending my answers.
 */

/** The progress of a rating request (the screen's progress overlay follows it). */
val AgendaSessionRatingViewModel.loadingLiveData: NetworkErrorLiveData
    get() = messageSubject

/** The agenda component [agendaId] as stored. */
private fun AgendaSessionRatingViewModel.agendaComponent(agendaId: Int): Single<ComponentDomainModel> =
    (getLocalComponentUseCase.loadEvent(ComponentIdDomainBody(agendaId)) as Single<*>).map { it as ComponentDomainModel }

/**
 * Loads the rating questions of the agenda component [agendaId] (its configuration) with my
 * stored answers for session [sessionId] into ratingLiveData; a failure goes to ratingSubject.
 */
fun AgendaSessionRatingViewModel.getRatingQuestions(sessionId: Int, agendaId: Int) {
    messageSubject.value = LoadingShown.INSTANCE
    disposables.add(
        agendaComponent(agendaId)
            .flatMap { component ->
                val questions = ComponentInfoModelMapper.getAgendaComponentInfo(component).ratingConfiguration
                @Suppress("UNCHECKED_CAST")
                getAgendaSessionRatingUseCase.execute(GetAgendaSessionRatingDomainBody(sessionId, questions))
                    as SingleSource<List<AgendaSessionRating>>
            }
            .subscribe({ ratings ->
                messageSubject.postValue(LoadingHidden.INSTANCE)
                ratingLiveData.postValue(ratings)
            }, { error ->
                messageSubject.postValue(LoadingHidden.INSTANCE)
                ratingSubject.postError(error)
            })
    )
}

/**
 * Sends my [responses] for session [sessionId] of the agenda component [agendaId]; once the
 * platform took them, messageLiveData gets true (the screen thanks and closes). A failure goes
 * to ratingSubject.
 */
fun AgendaSessionRatingViewModel.postResponse(agendaId: Int, sessionId: Int, responses: List<ApiResponse>) {
    messageSubject.value = LoadingShown.INSTANCE
    val api = sendAgendaSessionRatingUseCase.restDomainRepository as RestApiManager
    disposables.add(
        agendaComponent(agendaId)
            .flatMap { component ->
                @Suppress("UNCHECKED_CAST")
                sendAgendaSessionRatingUseCase.applySchedulers<Single<Any?>>(
                    api.sendSessionRating(SendAgendaSessionRatingDomainBody(component.eventId, agendaId, sessionId, responses))
                )
            }
            .subscribe({
                messageSubject.postValue(LoadingHidden.INSTANCE)
                messageLiveData.postValue(true)
            }, { error ->
                messageSubject.postValue(LoadingHidden.INSTANCE)
                ratingSubject.postError(error)
            })
    )
}
