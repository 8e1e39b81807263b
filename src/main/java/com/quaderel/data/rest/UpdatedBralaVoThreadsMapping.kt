/*
 * Turns one page of thread responses into BralaVoThread models, tagging each with the page number
 * given at construction; only the thread list of the response is read.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.bralavo.BralaVoThreadsWithMetaResponse
import functions.Callback

class UpdatedBralaVoThreadsMapping(private val pageNumber: Int) :
    Callback<BralaVoThreadsWithMetaResponse, List<BralaVoThread>> {

    override fun invoke(from: BralaVoThreadsWithMetaResponse): List<BralaVoThread> {
        return from.bralaVoThreads.map {
            ResponseMapper.toBralaVoThread(it, pageNumber)
        }
    }
}
