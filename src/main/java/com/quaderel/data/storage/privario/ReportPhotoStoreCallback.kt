/*
 * Marks the request's photo as reported through the DAO, ignoring the incoming Boolean entirely.
 */
package com.quaderel.data.storage.privario

import params.PhotoReportRequest

internal class ReportPhotoStoreCallback(
    private val storage: PrivaRioStorage,
    private val report: PhotoReportRequest
) : (Boolean) -> Unit {

    override fun invoke(previous: Boolean) {
        storage.privaRioDao.report(report.photoId)
    }
}
