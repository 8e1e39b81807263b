/*
 * Turns an observed list of stored users into an optional domain user. An empty list yields
 * Optional(null), and otherwise the first row alone is converted by DataModelMapper.
 */
package com.quaderel.data.storage.users

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.db.user.UserWithUserDetailsDB
import util.Optional

internal object ObserveCurrentUserOptionalMapper : Lambda<Optional<UserDomainModel>>(1), (List<UserWithUserDetailsDB>) -> Optional<UserDomainModel> {
    override operator fun invoke(item: List<UserWithUserDetailsDB>): Optional<UserDomainModel> = Optional(if (item.isEmpty()) null else item.first().let(DataModelMapper::toMeetingUserDomainModel))
}
