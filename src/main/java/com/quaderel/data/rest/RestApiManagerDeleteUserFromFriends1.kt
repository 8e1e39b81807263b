/*
 * Converts each UserSummaryResponse to a UserSummary through ResponseMapper, keeping list order
 * and size, so an empty list yields an empty list.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.user.UserSummaryResponse

internal object RestApiManagerDeleteUserFromFriends1 : (List<UserSummaryResponse>) -> List<UserSummary> {
    override fun invoke(iterable: List<UserSummaryResponse>) = iterable.map(ResponseMapper::toUserSummary)
}
