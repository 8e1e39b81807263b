package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.bralavo.BralaVoThreadResponse

/**
 * Maps a posted thread; bralaVoId is kept from the request and passed to the mapper with the
 * response.
 */
internal class PostBralaVoThreadCallback(private val bralaVoId: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as BralaVoThreadResponse
        // The thread is tied to the bralaVoId given at construction.
        return ResponseMapper.toBralaVoThread(data, bralaVoId)
    }
}
