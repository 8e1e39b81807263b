/*
 * Deletes the request's photos from the DAO by their ids; the incoming Boolean is ignored, so
 * deletion runs whatever it holds.
 */
package com.quaderel.data.storage.privario

import converter.toIdList
import params.PhotoDeleteRequest

internal class DeletePhotoStoreCallback(
    private val storage: PrivaRioStorage,
    private val request: PhotoDeleteRequest
) : (Boolean) -> Unit {

    override fun invoke(previous: Boolean) {
        storage.privaRioDao.deleteByIds(request.photoIds.toIdList())
    }
}
