/*
 * Keeps only a CommentsPage's lastTimestamp and isMore flag and publishes them, in that order, as
 * MoreCommentsLoaded on the thread load state.
 */
package com.quaderel.app.ui.event.bralavo.thread

import feedwalldomain.CommentsPage
import app.events2.MoreCommentsLoaded

class BralaVoThreadViewModelLoadPageOfComments1(private val viewModel: BralaVoThreadViewModel) :
    Function1<CommentsPage, Unit> {
    override fun invoke(p1: CommentsPage) {
        viewModel.threadLoadState.value = MoreCommentsLoaded(
            p1.lastTimestamp,
            p1.isMore
        )
    }
}
