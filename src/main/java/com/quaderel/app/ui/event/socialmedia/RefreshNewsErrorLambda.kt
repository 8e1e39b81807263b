/*
 * On a refresh failure, marks the filter selection as RefreshFailed and posts the error to news
 * events in ALL network mode.
 */
package com.quaderel.app.ui.event.socialmedia

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import socialmedia.ui.RefreshFailed

internal class RefreshNewsErrorLambda(
    private val viewModel: SocialMediaViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.filterSelectionLiveData.value = RefreshFailed.instance
        viewModel.newsEvents.postError(throwable, NetworkObserverMode.ALL)
    }
}
