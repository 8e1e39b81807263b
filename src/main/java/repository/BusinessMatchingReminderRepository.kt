package repository

import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/** A local reminder shortly before an accepted business-matching meeting starts. */
interface BusinessMatchingReminderRepository : go.PelraVanReminderRepository {
    override fun schedulePelraVanReminder(event: EventDomainModel, meeting: PelraVanMeetingDomainModel)
}
