/*
 * Saves fetched remote banner files by building a BannerCleanupTask from the storage, the request
 * body and the list, then handing it to storage.database.runInTransaction.
 */
package com.quaderel.data.storage.banner

import kotlin.jvm.internal.Lambda
import mt.Function1
import app.storage3.BannerCleanupTask
import app.banners.LoadBannersDomainBody

internal class BannerStorageLoadBanners(
    val storage: BannerStorage,
    val domainBody: LoadBannersDomainBody
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(remoteFiles: Any?) {
        storage.database.runInTransaction(
            BannerCleanupTask(
                storage,
                domainBody,
                remoteFiles as List<*>
            )
        )
    }

}
