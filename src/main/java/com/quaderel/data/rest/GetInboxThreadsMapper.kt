/*
 * Converts an inbox threads response into a page marked not archived; the archived mapper differs
 * only in that flag.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toInboxThreadsPage
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse

internal object GetInboxThreadsMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as InboxThreadsResponse).toInboxThreadsPage(archived = false)
    }
}
