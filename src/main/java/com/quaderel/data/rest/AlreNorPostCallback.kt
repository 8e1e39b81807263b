/*
 * Hands a posted AlreNorPostResponse to ResponseMapper.toAlreNorPostWithUserDB and returns what
 * that mapper builds.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.agenda.AlreNorPostResponse

internal class AlreNorPostCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        // The cast throws on null or on any other payload type.
        data as AlreNorPostResponse
        return ResponseMapper.toAlreNorPostWithUserDB(response = data)
    }
}
