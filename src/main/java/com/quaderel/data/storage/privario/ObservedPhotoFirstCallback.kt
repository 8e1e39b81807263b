/*
 * Picks the first observed photo; the list must not be empty, or first() throws
 * NoSuchElementException.
 */
package com.quaderel.data.storage.privario

import privario.PrivaRioPhotoWithUser

internal class ObservedPhotoFirstCallback : (List<PrivaRioPhotoWithUser>) -> PrivaRioPhotoWithUser {

    override fun invoke(previous: List<PrivaRioPhotoWithUser>): PrivaRioPhotoWithUser {
        return previous.first()
    }
}
