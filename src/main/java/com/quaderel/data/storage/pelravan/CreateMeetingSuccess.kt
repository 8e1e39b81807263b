/*
 * Treats every create reply as success: the result is true whatever the meetings hold.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers

internal object CreateMeetingSuccess: (RemoteMeetingsWithUsers) -> Boolean {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers): Boolean = true

}
