/*
 * Starts a news load. With no channel id it first reloads the channel list, and with a channel id
 * it goes straight to the news fetch, which flatMap chains after that step. A NewsRequestObserver
 * chosen by whether data was already loaded receives the result, and the subscription is kept in
 * the view model's disposables.
 */
package com.quaderel.app.ui.event.socialmedia

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import functions.Callback
import io.reactivex.Single
import io.reactivex.SingleSource
import app.socialmedia2.LoadSocialMediaChannelsDomainBody
import socialmedia.ui.NewsRequestObserver

internal class LoadNewsLambda(
    private val viewModel: SocialMediaViewModel,
    private val channelId: Long?,
    private val refresh: Boolean
) : Callback<Boolean, Unit> {

    override fun invoke(isLoaded: Boolean) {

        // Channels are reloaded only when no single channel is requested.
        val executeFilters: Single<Boolean> = if (channelId == null) {
            // The use case runs the repository's channel request for the current event and
            // component, and its Boolean result is passed to the fetch step.
            with(viewModel) {
                loadSocialMediaChannelsUseCase.execute(
                    loadSocialMediaChannelsUseCase.socialMediaRepository.loadSocialMediaChannels(
                        LoadSocialMediaChannelsDomainBody(_component.eventId, _component.componentId)
                    )
                )
            }
        } else {
            // With a specific channel, the channel reload is skipped and the fetch starts at once.
            Single.just(true)
        }

        val loadNewsFetchLambda = LoadNewsFetchLambda(viewModel, channelId)
        // LoadNewsFetchLambda returns Any, so this cast lets flatMap chain the news request.
        @Suppress("UNCHECKED_CAST")
        executeFilters.flatMap { loadNewsFetchLambda(it) as SingleSource<Any> }.subscribeWith(
            if (isLoaded) {
                // Already loaded: this observer uses filter events, WITHOUT_OFFLINE mode and a
                // last argument of 0.
                NewsRequestObserver(
                    refresh,
                    viewModel,
                    viewModel.newsEvents,
                    viewModel.filterEvents,
                    NetworkObserverMode.WITHOUT_OFFLINE,
                    0
                )
            } else {
                // Not yet loaded: this observer uses channel events instead of filter events, ALL
                // mode and a last argument of 1.
                NewsRequestObserver(
                    refresh,
                    viewModel,
                    viewModel.newsEvents,
                    viewModel.channelEvents,
                    NetworkObserverMode.ALL,
                    1
                )
            }
        ).also { viewModel.disposables.add(it) }
    }
}
