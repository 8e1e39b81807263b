/*
 * Treats every reject reply as success, returning true whatever the meetings hold.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers

internal object RejectMeetingSuccess: (RemoteMeetingsWithUsers) -> Boolean {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers): Boolean = true

}
