/*
 * Failure callback for like-status updates that suppresses two known REST error codes before
 * reporting.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import com.quaderel.domain.exceptions.RestApiException

internal class AlreNorViewModelUpdatePostIsLikedStatus2(private val viewModel: AlreNorViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is RestApiException.RequestException) {
            // Each unlisted code posts the same throwable once, so two unknown codes report it
            // twice. An empty list, or one with only listed codes, reports nothing.
            throwable.restErrors.forEach { error ->
                when (error.code) {
                    "agenda.discussion.ratings.already_liked", "agenda.discussion.ratings.not_liked_yet" -> { /* ignored */ }
                    else -> viewModel.showOptionPopupEvent.postError(throwable)
                }
            }
        } else {
            viewModel.showOptionPopupEvent.postError(throwable)
        }
    }
}
