package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import functions.Callback
import privario.PrivaRioPhotoWithUser
import privario.PhotoAddRequest

/**
 * The request supplies the component id, which the response itself is not relied on to carry.
 */
internal class AddPhotoMapper(
    private val request: PhotoAddRequest
): Callback<PrivaRioResponse, PrivaRioPhotoWithUser> {
    override fun invoke(from: PrivaRioResponse): PrivaRioPhotoWithUser {
        // Pairs the photo, tagged with the request's component id (the booth lists its component's
        // photos), with a summary of the user in the response.
        return PrivaRioPhotoWithUser(
            photo = ResponseMapper.toPrivaRioPhoto(from, request.componentId),
            user = ResponseMapper.toUserSummary(from.user)
        )
    }
}
