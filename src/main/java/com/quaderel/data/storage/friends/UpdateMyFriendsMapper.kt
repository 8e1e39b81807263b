/*
 * Maps an updated PagedUsersDB page to a PagedUsersDomainModel through
 * DataModelMapper.toPagedUsersDomainModel. It is the same conversion GetMyFriendsMapper applies.
 */
package com.quaderel.data.storage.friends

import com.quaderel.data.mapper.DataModelMapper
import app.users.model.PagedUsersDomainModel
import app.db.user.PagedUsersDB

private class UpdateMyFriendsMapper : (PagedUsersDB) -> PagedUsersDomainModel {

    override fun invoke(p1: PagedUsersDB): PagedUsersDomainModel {
        return DataModelMapper.toPagedUsersDomainModel(p1)
    }

}
