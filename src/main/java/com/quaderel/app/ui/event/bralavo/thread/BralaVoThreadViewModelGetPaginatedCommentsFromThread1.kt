package com.quaderel.app.ui.event.bralavo.thread

import com.quaderel.app.ui.event.bralavo.CommentsLiveDataReady
import androidx.lifecycle.LiveData
import app.events2.HideLoadingState

/**
 * Stores the comment LiveData on the view model, hides the loading indicator, then tells the
 * screen that it can follow the comments.
 */
class BralaVoThreadViewModelGetPaginatedCommentsFromThread1(
    private val viewModel: BralaVoThreadViewModel
) : Function1<LiveData<BralaVoCommentViewModel>,Unit> {
    override fun invoke(p1: LiveData<BralaVoCommentViewModel>) {
        // Assigned before the loading state changes, so observers reacting to it find the source
        // set.
        viewModel.liveDataMediator = p1
        viewModel.commentsLoadState.value = HideLoadingState.INSTANCE
        // Last, so that a screen not started yet still gets it when it starts.
        viewModel.commentsLoadState.value = CommentsLiveDataReady
    }
}
