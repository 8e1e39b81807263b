/*
 * Builds agenda sessions from the incoming Int list, passing the constructor's sessionIds as the
 * argument.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toAgendaSessions

internal class GetMySessionsMapper(private val sessionIds: List<Int>) : (Any) -> Any {
    override fun invoke(params: Any): Any {
        return (params as List<Int>).run {
            toAgendaSessions(this@GetMySessionsMapper.sessionIds)
        }
    }
}
