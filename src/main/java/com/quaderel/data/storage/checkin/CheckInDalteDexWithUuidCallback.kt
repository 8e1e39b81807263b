/*
 * Deletes the received check-in user record through the storage's DAO when invoked.
 */
package com.quaderel.data.storage.checkin

import app.model.CheckInUserDB

internal class CheckInDalteDexWithUuidCallback(
    private val storage: CheckInStorage
) : (CheckInUserDB) -> Unit {

    override fun invoke(it: CheckInUserDB) {
        storage.dao.delete(it)
    }
}
