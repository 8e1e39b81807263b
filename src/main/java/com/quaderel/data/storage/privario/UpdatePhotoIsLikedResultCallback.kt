/*
 * Turns any Int result of a like update into true.
 */
package com.quaderel.data.storage.privario

internal class UpdatePhotoIsLikedResultCallback : (Int) -> Boolean {

    override fun invoke(param: Int) = true
}
