/*
 * Builds the next-page cursor for threads. createdBefore is the createdAt of the last insertModel
 * entry, and isMoreDataToLoad is copied from the meta rather than derived.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoInsertModelWithMeta
import app.bralavo.model.BralaVoThreadWithUserAndComment
import feedwallmodel.CommentsPage

internal object LoadThreadsPageMapper :
    (BralaVoInsertModelWithMeta) -> CommentsPage {
    override fun invoke(modelWithMeta: BralaVoInsertModelWithMeta): CommentsPage {
        // Each entry is cast to BralaVoThreadWithUserAndComment, so any other type throws
        // ClassCastException. An empty insertModel gives createdBefore null.
        return CommentsPage(
            createdBefore = modelWithMeta.insertModel.map {
                (it as BralaVoThreadWithUserAndComment).thread.createdAt
            }.lastOrNull(),
            isMoreDataToLoad = modelWithMeta.isMoreDataToLoad
        )
    }

}
