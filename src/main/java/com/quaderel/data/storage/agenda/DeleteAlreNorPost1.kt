/*
 * Ignores its Boolean input and deletes the stored post whose id matches the post given at
 * construction, through alreNorPostDao.deleteByPostId.
 */
package com.quaderel.data.storage.agenda

import alrenor.DeleteAlreNorPostDomainBody as SessionDiscussionPostDomainModel

internal class DeleteAlreNorPost1(
    val storage: AgendaStorage,
    val discussionPost: SessionDiscussionPostDomainModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        storage.alreNorPostDao.deleteByPostId(discussionPost.id)
    }
}
