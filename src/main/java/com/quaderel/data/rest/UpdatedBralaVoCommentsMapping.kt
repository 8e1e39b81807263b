/*
 * Turns one page of comment responses into BralaVoComment models, tagging each with the page
 * number given at construction; only the comment list of the response is read.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.bralavo.BralaVoCommentsWithMetaResponse
import functions.Callback

class UpdatedBralaVoCommentsMapping(private val pageNumber: Int) :
    Callback<BralaVoCommentsWithMetaResponse, List<BralaVoComment>> {

    override fun invoke(from: BralaVoCommentsWithMetaResponse): List<BralaVoComment> {
        return from.bralaVoComments.map {
            ResponseMapper.toBralaVoComment(it, pageNumber)
        }
    }
}
