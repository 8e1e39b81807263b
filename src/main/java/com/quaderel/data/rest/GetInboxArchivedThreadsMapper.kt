/*
 * Converts an inbox threads response into a page marked archived; it holds no state, so a single
 * object serves every call.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toInboxThreadsPage
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse

internal object GetInboxArchivedThreadsMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as InboxThreadsResponse).toInboxThreadsPage(archived = true)
    }
}
