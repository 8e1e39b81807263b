/*
 * Accepting an invitation builds a UserDB row from the inviting user, including tags, avatar and
 * an empty list, and queues a StorageTask to store it. It then passes the relation insert model to
 * FriendsStorage.runInTransaction.
 */
package com.quaderel.data.storage.friends

import app.db.core.AttachmentDB
import com.quaderel.domain.user.UserDomainModel
import app.friends.SolriRelInsertModel
import storagetasks.StorageTask
import app.db.user.UserDB
import app.db.user.UserTagDB

private class AcceptInvitationFromUserHandler(
    private val storage: FriendsStorage,
    private val user: UserDomainModel
) : (SolriRelInsertModel) -> Unit {

    override fun invoke(insertModel: SolriRelInsertModel) {
        // Each tag becomes a UserTagDB with 0 in its third slot. A null tag list becomes an empty
        // list, and a null avatar leaves the attachment argument null.
        val usersInsertModel = UserDB(
            user.id,
            user.firstName,
            user.lastName,
            user.qrCode,
            user.position,
            user.company,

            user.tags?.map { tag ->
                UserTagDB(
                    tag.id,
                    tag.tagName,
                    0,
                    tag.colorHex,
                    tag.eventId
                )
            } ?: emptyList<UserTagDB>(),

            emptyList<Any>(),

            user.avatarAttachment?.let { avatarAttachment ->
                AttachmentDB(
                    avatarAttachment.id,
                    avatarAttachment.fileUrl,
                    avatarAttachment.thumbnail200Url,
                    avatarAttachment.thumbnail750Url,
                    avatarAttachment.contentType,
                    avatarAttachment.height,
                    avatarAttachment.width,
                    avatarAttachment.size
                )
            }
        )

        // 4 selects the task variant that stores the given users
        storage.database.runBackgroundTask(StorageTask(storage, listOf(usersInsertModel), 4))

        // The relation insert comes after the user-storing task is handed to runBackgroundTask,
        // and nothing here waits for that task.
        FriendsStorage.runInTransaction(storage, insertModel)
    }
}
