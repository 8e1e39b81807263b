/*
 * Stores a user with details in the local DAO, then marks that user as the current one in the
 * session preferences.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda
import app.storage2.PreferencesStorage
import app.db.user.UserWithUserDetailsDB

internal class CurrentUserSaver(
    val userStorage: UserStorage
) : Lambda<Unit>(1), (UserWithUserDetailsDB) -> Unit {

    /**
     * The session must be a PreferencesStorage, or the cast throws.
     */
    override operator fun invoke(item: UserWithUserDetailsDB) {
        userStorage.localDao.upsertUserWithDetails(item)
        (userStorage.session as PreferencesStorage).saveCurrentUserId(item.user.id)
    }
}
