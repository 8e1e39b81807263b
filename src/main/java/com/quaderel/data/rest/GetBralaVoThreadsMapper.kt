/*
 * Converts a page of thread responses into threads tagged with the constructor's event id and
 * keeps meta.isMore alongside them.
 */
package com.quaderel.data.rest

import app.bralavo.model.BralaVoInsertModelWithMeta
import com.quaderel.data.mapper.ResponseMapper.toBralaVoThread
import com.quaderel.data.rest.model.bralavo.BralaVoThreadsWithMetaResponse

internal class GetBralaVoThreadsMapper(
    private val eventId: Int
) : (Any) -> Any {

    override fun invoke(params: Any): Any {
        // run makes bralaVoThreads and meta resolve on the cast response.
        return (params as BralaVoThreadsWithMetaResponse).run {
            BralaVoInsertModelWithMeta(
                bralaVoThreads.map {
                    it.toBralaVoThread(eventId = eventId)
                },
                meta.isMore
            )
        }
    }
}
