/*
 * Stores a received photo with its user by running a PhotoBoothAddTask, given the storage too, on
 * the storage database.
 */
package com.quaderel.data.storage.privario

import privario.PrivaRioPhotoWithUser
import tasks.PhotoBoothAddTask

internal class AddPhotoStoreCallback(
    private val storage: PrivaRioStorage
) : (PrivaRioPhotoWithUser) -> Unit {

    override fun invoke(previous: PrivaRioPhotoWithUser) {
        storage.database.execute(PhotoBoothAddTask(storage, previous))
    }
}
