/*
 * Turns any Boolean outcome of a photo delete into true, whatever its value.
 */
package com.quaderel.data.storage.privario

internal class DeletePhotoResultCallback : (Boolean) -> Boolean {

    override fun invoke(param: Boolean) = true
}
