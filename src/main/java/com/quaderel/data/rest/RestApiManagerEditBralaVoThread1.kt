/*
 * Turns an edited thread response into a BralaVoThread via ResponseMapper, passing the threadId
 * fixed at construction, so each instance always supplies the same id.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.bralavo.BralaVoThreadResponse

internal class RestApiManagerEditBralaVoThread1(private val threadId: Int) : (BralaVoThreadResponse) -> BralaVoThread {
    override fun invoke(response: BralaVoThreadResponse) = ResponseMapper.toBralaVoThread(response, threadId)
}
