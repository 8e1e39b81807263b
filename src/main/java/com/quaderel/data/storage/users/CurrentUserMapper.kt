/*
 * Function object that turns a stored user with details into the domain user model, with
 * DataModelMapper doing every field.
 */
package com.quaderel.data.storage.users

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.db.user.UserWithUserDetailsDB

internal object CurrentUserMapper : Lambda<UserDomainModel>(1), (UserWithUserDetailsDB) -> UserDomainModel {
    override operator fun invoke(item: UserWithUserDetailsDB): UserDomainModel = DataModelMapper.toMeetingUserDomainModel(item)
}
