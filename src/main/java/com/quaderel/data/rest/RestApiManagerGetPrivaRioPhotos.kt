/*
 * Converts a page of photo responses into a PrivaRioPhotosWithUsers holding two parallel lists.
 * The photos come from ResponseMapper.toPrivaRioPhoto, and the users come from each response's
 * user.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import privario.PrivaRioPhotosWithUsers
import photoboothdomain.PhotoPageRequest

internal class RestApiManagerGetPrivaRioPhotos(private val request: PhotoPageRequest) :
    (List<PrivaRioResponse>) -> PrivaRioPhotosWithUsers {

    /**
     * The component id comes from the constructor's PhotoPageRequest and not from the response, so
     * every photo in the page gets the same id.
     */
    override fun invoke(it: List<PrivaRioResponse>): PrivaRioPhotosWithUsers {
        val componentId = request.componentId
        val photos = mutableListOf<PrivaRioPhoto>()
        val users = mutableListOf<UserSummary>()
        // Both lists grow by one per response, so index n of users is the uploader of photo n, and
        // a user appears once for each photo.
        it.forEach { response: PrivaRioResponse ->
            photos.add(ResponseMapper.toPrivaRioPhoto(response, componentId))
            users.add(ResponseMapper.toUserSummary(response.user))
        }
        return PrivaRioPhotosWithUsers(photos, users)
    }
}
