/*
 * Derives the next-page cursor from a comment page. createdBefore is the last comment's createdAt,
 * and more data is assumed to exist while the page is non-empty.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB
import feedwallmodel.CommentsPage

internal object LoadCommentsPageMapper : (List<BralaVoCommentWithUserDB>) -> CommentsPage {
    override fun invoke(commentsWithUser: List<BralaVoCommentWithUserDB>): CommentsPage {
        return CommentsPage(
            createdBefore = commentsWithUser.map {
                // For example, createdAt values 900, 800 and 700 give 700. An empty list gives
                // null, with isMoreDataToLoad false.
                it.comment.createdAt
            }.lastOrNull(),
            isMoreDataToLoad = commentsWithUser.isNotEmpty()
        )
    }
}
