/*
 * Returns true for any delete result, including false.
 */
package com.quaderel.data.storage.pelravan

internal object DeleteMeetingSuccess: (Boolean) -> Boolean {

    override operator fun invoke(deleted: Boolean): Boolean = true

}
