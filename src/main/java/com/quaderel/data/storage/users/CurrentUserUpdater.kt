/*
 * Upserts a user with details locally and records its id as the current user id in the session
 * preferences.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda
import app.storage2.PreferencesStorage
import app.db.user.UserWithUserDetailsDB

internal class CurrentUserUpdater(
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
