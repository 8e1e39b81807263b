/*
 * Deletes the meeting named by the request body held since construction; the Boolean argument is
 * never read.
 */
package com.quaderel.data.storage.pelravan

import app.pelravan.request.DeletePelraVanMeetingDomainBody

internal class DeleteMeetingAction(
    private val storage: PelraVanStorage,
    private val meetings: DeletePelraVanMeetingDomainBody
): (Boolean) -> Unit {

    override operator fun invoke(boolean: Boolean) {
        val meetingId = meetings.meetingId
        // The DAO is called directly, not through storage.database.execute.
        storage.meetingDao.delete(listOf(meetingId))
    }

}
