/*
 * Reduces a loaded page of check-in users to a UserPageKey.
 */
package com.quaderel.data.storage.checkin

import app.model.PagedCheckInUsersDB
import userlist.UserPageKey

internal object LoadCheckInUsersPageMapper : (PagedCheckInUsersDB) -> UserPageKey {

    override fun invoke(it: PagedCheckInUsersDB): UserPageKey {
        // The key holds the first user's id, or null when the page has no users, plus the page's
        // hasMoreItems flag.
        return UserPageKey(
            it.users.firstOrNull()?.userId,
            it.hasMoreItems
        )
    }
}
