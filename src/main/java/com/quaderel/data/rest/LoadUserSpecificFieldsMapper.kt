/*
 * Builds the stored user-specific fields record for one user. The event id and user uuid come from
 * the key given at construction, not from the response.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.user.UserSpecificFieldsRootResponse
import profile.ComponentUserKey
import app.db.user.UserSpecificFieldsDB

internal class LoadUserSpecificFieldsMapper(private val key: ComponentUserKey) :
    (UserSpecificFieldsRootResponse) -> UserSpecificFieldsDB {

    override fun invoke(from: UserSpecificFieldsRootResponse): UserSpecificFieldsDB {
        // If two fields share a name, associate keeps the value of the later one.
        return UserSpecificFieldsDB(
            eventId = key.eventId,
            userUuid = key.userUuid,
            fields = from.fields.associate { it.name to it.value }
        )
    }
}
