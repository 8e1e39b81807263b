/*
 * Turns each AlreNorPostResponse into an AlreNorPost through ResponseMapper, keeping list order;
 * an empty list gives an empty list.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.agenda.AlreNorPostResponse

internal class RestApiManagerGetAlreNorPosts :
    (List<AlreNorPostResponse>) -> List<AlreNorPost> {

    override fun invoke(list: List<AlreNorPostResponse>): List<AlreNorPost> =
        list.map { ResponseMapper.toAlreNorPost(it) }
}
