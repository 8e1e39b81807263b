/*
 * Maps each user domain model one-to-one into a CheckInUserResult for the first page, keeping
 * order; empty input gives an empty list.
 */
package com.quaderel.app.ui.event.admin.checkin.event.pagination

import app.search.CheckInUserResult
import com.quaderel.domain.user.UserDomainModel

object LoadInitialMapper : (List<UserDomainModel>) -> List<CheckInUserResult> {

    override fun invoke(users: List<UserDomainModel>): List<CheckInUserResult> {
        return users.map { CheckInUserResult(it) }
    }
}
