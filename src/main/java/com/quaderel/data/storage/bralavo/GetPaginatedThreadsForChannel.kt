/*
 * Builds a paged view of one channel's threads. The DAO query for the request's channelId is
 * mapped row by row through a BralaVoAdapter that holds the Optional argument, then combined with
 * the page config and wrapped for return.
 */
package com.quaderel.data.storage.bralavo

import androidx.fragment.app.g_2
import androidx.paging.PagedList
import common.Optional
import ds.r
import feedwallparams.BralaVoThreadsRequest
import app.bralavo.async.BralaVoAdapter

internal class GetPaginatedThreadsForChannel(
    private val storage: BralaVoStorage,
    private val channel: BralaVoThreadsRequest
) : (Optional<*>) -> Any? {

    override fun invoke(optionalEventWithComponents: Optional<*>): Any? {
        // Pages hold 100 rows and the prefetch distance is 100. Placeholders are off, so the list
        // size counts only rows that are already loaded.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(100)
            .setPageSize(100)
            .build()
        // Threads of the channel, sticky first, then newest first
        val factory = storage.bralaVoDao.getThreadsForChannel(channel.channelId)
            .map(
                BralaVoAdapter(optionalEventWithComponents, 0)
            )
        return r.c(
            g_2(
                factory,
                config
            ).b()
        )
    }
}
