/*
 * Turns any Boolean outcome of a photo report into true.
 */
package com.quaderel.data.storage.privario

internal class ReportPhotoResultCallback : (Boolean) -> Boolean {

    override fun invoke(param: Boolean) = true
}
