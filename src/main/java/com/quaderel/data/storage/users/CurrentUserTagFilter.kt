/*
 * Narrows a domain user's filter tags to the ones whose id matches the event currently stored in
 * session preferences.
 */
package com.quaderel.data.storage.users

import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.storage2.PreferencesStorage

internal class CurrentUserTagFilter(
    val userStorage: UserStorage
) : Lambda<UserDomainModel>(1), (UserDomainModel) -> UserDomainModel {

    override operator fun invoke(item: UserDomainModel): UserDomainModel {
        val userDomainModel = item
        val eventId = (userStorage.session as PreferencesStorage).currentEventId
        // Returns a copy: tags with ids A and B under current event B keep only B, and a null tag
        // list stays null.
        return userDomainModel.copy(pelraVanFilterTags = userDomainModel.pelraVanFilterTags?.filter { it.id == eventId })
    }
}
