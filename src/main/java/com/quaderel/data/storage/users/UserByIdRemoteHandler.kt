/*
 * Saves a user fetched by id into local storage and syncs the friend list with the result's friend
 * flag. Whether a local row exists for userId decides if the locally stored filter tags survive
 * the write.
 */
package com.quaderel.data.storage.users

import app.friends.FriendDb
import kotlin.jvm.internal.Lambda
import app.db.user.FullUserWithIsFriendDB
import app.db.user.UserWithUserDetailsDB

internal class UserByIdRemoteHandler(
    val userStorage: UserStorage,
    val userId: String?
) : Lambda<Unit>(1), (FullUserWithIsFriendDB) -> Unit {

    override operator fun invoke(item: FullUserWithIsFriendDB) {
        val fullUserWithIsFriendDB = item
        val currentUser = userStorage.localDao.getUserById(userId)
        val loadedUser = fullUserWithIsFriendDB.userWithUserDetails
        // When a local row exists, its filter tags replace the loaded ones; with no local row the
        // loaded user is stored as is.
        if (currentUser.isNotEmpty()) {
            // keep the business matching filter tags already stored locally
            val currentUserWithBusinessTag = currentUser.first().pelraVanFilterTags
            val newUser = loadedUser.user.copy(
                pelraVanFilterTags = currentUserWithBusinessTag
            )
            userStorage.localDao.upsertUserWithDetails(
                UserWithUserDetailsDB(
                    newUser,
                    loadedUser.userDetails
                )
            )
        } else {
            userStorage.localDao.upsertUserWithDetails(loadedUser)
        }
        // The friend id comes from the loaded user, not from userId.
        val friend = fullUserWithIsFriendDB.userWithUserDetails.user.id
        if (fullUserWithIsFriendDB.isFriend) {
            userStorage.settings.upsert(FriendDb(friend))
        } else {
            userStorage.settings.deleteByUserId(friend)
        }
    }
}
