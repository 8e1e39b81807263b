/*
 * Maps a locally stored user with details, looked up by id, into the domain user model through
 * DataModelMapper.
 */
package com.quaderel.data.storage.users

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.db.user.UserWithUserDetailsDB

internal object UserByIdLocalMapper : Lambda<UserDomainModel>(1), (UserWithUserDetailsDB) -> UserDomainModel {
    override operator fun invoke(item: UserWithUserDetailsDB) = DataModelMapper.toMeetingUserDomainModel(item)
}
