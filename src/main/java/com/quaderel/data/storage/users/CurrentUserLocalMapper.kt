/*
 * Adapts a stored user row with its details into the domain user model, handing the whole
 * conversion to DataModelMapper.
 */
package com.quaderel.data.storage.users

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.db.user.UserWithUserDetailsDB

internal object CurrentUserLocalMapper : Lambda<UserDomainModel>(1), (UserWithUserDetailsDB) -> UserDomainModel {
    override operator fun invoke(item: UserWithUserDetailsDB) = DataModelMapper.toMeetingUserDomainModel(item)
}
