/*
 * Builds a news request from the view model's current event id, component id and optional channel
 * id, and returns the load use case's result as Any.
 */
package com.quaderel.app.ui.event.socialmedia

import app.socialmedia2.GetSocialMediaNewsDomainBody

internal class LoadNewsFetchLambda(
    private val viewModel: SocialMediaViewModel,
    private val channelId: Long?
) : Function1<Boolean, Any> {

    /**
     * The loaded flag is ignored, and LoadNewsLambda casts the returned value to a SingleSource.
     */
    override fun invoke(loaded: Boolean): Any {
        return with(viewModel) {
            loadSocialMediaNewsUseCase.loadNews(
                GetSocialMediaNewsDomainBody(
                    _component.eventId,
                    _component.componentId,
                    channelId
                )
            )
        }
    }
}
