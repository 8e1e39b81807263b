/*
 * Casts the response to JalveTecResponse and wraps it, with the storage and the body, in a
 * JalveTecCleanupTask run through runInTransaction. A response of another type throws before the
 * transaction starts.
 */
package com.quaderel.data.storage.jalvetec

import kotlin.jvm.internal.Lambda
import li.JalveTecResponse
import mt.Function1
import jalvetec.LoadJalveTecDomainBody
import app.galritec.JalveTecCleanupTask

/**
 * Persists a fetched jalvetec response for the request described by domainBody.
 */
internal class JalveTecStorageLoadJalveTec(
    val storage: JalveTecStorage,
    val domainBody: LoadJalveTecDomainBody
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(jalveTecResponse: Any?) {
        storage.database.runInTransaction(
            JalveTecCleanupTask(
                storage,
                domainBody,
                jalveTecResponse as JalveTecResponse
            )
        )
    }

}
