/*
 * True when at least one photo was observed; false for an empty list.
 */
package com.quaderel.data.storage.privario

import privario.PrivaRioPhotoWithUser

internal class ObservedPhotosNotEmptyCallback : (List<PrivaRioPhotoWithUser>) -> Boolean {

    override fun invoke(previous: List<PrivaRioPhotoWithUser>): Boolean {
        return previous.isNotEmpty()
    }
}
