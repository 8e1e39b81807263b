package ak

import com.quaderel.data.storage.events.UnavailabilityStorage
import domain.EventIdBody

/**
 * Replaces the stored unavailability of the [event] with the [rows] the platform answered (run in
 * one transaction by the storage); [index] only named the compiled call site.
 */
class SaveUnavailabilityAction(
    private val storage: UnavailabilityStorage,
    private val event: EventIdBody,
    private val rows: List<Any>,
    private val index: Int
) : Runnable {
    override fun run() {
        storage.timeSlotDao.deleteTimeSlotsForEvent(event.eventId)
        storage.timeSlotDao.upsertEventDays(rows)
    }
}
