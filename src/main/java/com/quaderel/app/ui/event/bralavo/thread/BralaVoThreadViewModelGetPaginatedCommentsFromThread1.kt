package com.quaderel.app.ui.event.bralavo.thread

import androidx.lifecycle.LiveData
import app.events2.HideLoadingState

/**
 * Stores the comment LiveData on the view model, then hides the loading indicator.
 */
class BralaVoThreadViewModelGetPaginatedCommentsFromThread1(
    private val viewModel: BralaVoThreadViewModel
) : Function1<LiveData<BralaVoCommentViewModel>,Unit> {
    override fun invoke(p1: LiveData<BralaVoCommentViewModel>) {
        // Assigned before the loading state changes, so observers reacting to it find the source
        // set.
        viewModel.liveDataMediator = p1
        viewModel.commentsLoadState.value = HideLoadingState.INSTANCE
    }
}
