/*
 * Maps any list of comment-with-user rows to true, even an empty one.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB

internal object UpdateCommentsReturnTrue : (List<BralaVoCommentWithUserDB>) -> Boolean {
    override fun invoke(commentsWithUser: List<BralaVoCommentWithUserDB>) = true
}
