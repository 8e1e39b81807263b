package com.quaderel.data.storage.privario

import params.PhotoPageRequest
import privario.PrivaRioPhotosWithUsers
import privario.tasks.PrivaRioSyncTask

internal class LoadPhotoPageStoreCallback(
    private val storage: PrivaRioStorage,
    private val request: PhotoPageRequest
) : (PrivaRioPhotosWithUsers) -> Unit {

    override fun invoke(previous: PrivaRioPhotosWithUsers) {
        // The fetched page and the original request both go to PrivaRioSyncTask, which runs on
        // the storage database.
        storage.database.execute(PrivaRioSyncTask(storage, previous, request))
    }
}
