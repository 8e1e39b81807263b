/*
 * Writes a specific-fields row through the storage's specificFieldsDao upsert, which inserts or
 * updates that row.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda
import app.db.user.UserSpecificFieldsDB

internal class SpecificFieldsUpserter(
    val userStorage: UserStorage
) : Lambda<Unit>(1), (UserSpecificFieldsDB) -> Unit {

    override operator fun invoke(item: UserSpecificFieldsDB) {
        userStorage.specificFieldsDao.upsert(item)
    }
}
