/*
 * Maps a remote user-by-id result to the domain user, using only its user-with-details part and
 * dropping the friend flag.
 */
package com.quaderel.data.storage.users

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.db.user.FullUserWithIsFriendDB

internal object UserByIdRemoteDomainMapper : Lambda<UserDomainModel>(1), (FullUserWithIsFriendDB) -> UserDomainModel {
    override operator fun invoke(item: FullUserWithIsFriendDB) = item.userWithUserDetails.let(DataModelMapper::toMeetingUserDomainModel)
}
