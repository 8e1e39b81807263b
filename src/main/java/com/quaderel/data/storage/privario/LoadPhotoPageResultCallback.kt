/*
 * Answers any loaded photo page with a new PhotoPageResponse built without arguments; the page
 * itself is not passed in.
 */
package com.quaderel.data.storage.privario

import params.PhotoPageResponse
import privario.PrivaRioPhotosWithUsers

internal class LoadPhotoPageResultCallback : (PrivaRioPhotosWithUsers) -> PhotoPageResponse {

    override fun invoke(param: PrivaRioPhotosWithUsers): PhotoPageResponse {
        return PhotoPageResponse()
    }
}
