/*
 * Maps any added photo with its user to true, ignoring its contents.
 */
package com.quaderel.data.storage.privario

import privario.PrivaRioPhotoWithUser

internal class AddPhotoResultCallback : (PrivaRioPhotoWithUser) -> Boolean {

    override fun invoke(param: PrivaRioPhotoWithUser) = true
}
