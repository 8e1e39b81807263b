/*
 * Wraps each Comment it receives in CommentToEditLoaded and publishes that wrapper as the view
 * model's thread load state.
 */
package com.quaderel.app.ui.event.bralavo.thread

import feedwalldomain.Comment
import app.events2.CommentToEditLoaded

class BralaVoThreadViewModelGetCommentToEdit1(private val viewModel: BralaVoThreadViewModel) :
    Function1<Comment, Unit> {
    override fun invoke(p1: Comment) {
        viewModel.threadLoadState.value =
            CommentToEditLoaded(p1)
    }
}
