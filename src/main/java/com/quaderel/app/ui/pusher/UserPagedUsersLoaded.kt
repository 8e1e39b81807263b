/*
 * Accepts a PagedUsersDomainModel and ignores it; the object holds no view model, so it forwards
 * nothing.
 */
package com.quaderel.app.ui.pusher

import app.users.model.PagedUsersDomainModel

internal object UserPagedUsersLoaded : (PagedUsersDomainModel) -> Unit {
    override fun invoke(from: PagedUsersDomainModel) {}
}
