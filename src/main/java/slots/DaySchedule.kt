package slots

import agenda.domain.AgendaDay
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel

/**
 * One day of a business-matching meeting suggestion: the free time slots that both users share
 * on [day] ([slots], the common part) and the ones that suit only one side ([sessions], the
 * mismatched part).
 */
class DaySchedule(
    @JvmField val day: AgendaDay,
    matchingSessions: List<PelraVanTimeSlotDomainModel>,
    mismatchedSessions: List<PelraVanTimeSlotDomainModel>
) {
    @JvmField val slots: List<PelraVanTimeSlotDomainModel> = matchingSessions
    @JvmField val sessions: List<PelraVanTimeSlotDomainModel> = mismatchedSessions

    val matchingSessions: List<PelraVanTimeSlotDomainModel> get() = slots
    val mismatchedSessions: List<PelraVanTimeSlotDomainModel> get() = sessions

    override fun equals(other: Any?) =
        other is DaySchedule && day == other.day && slots == other.slots && sessions == other.sessions

    override fun hashCode() = (day.hashCode() * 31 + slots.hashCode()) * 31 + sessions.hashCode()

    override fun toString() = "DaySchedule(day=$day, slots=$slots, sessions=$sessions)"

    companion object {
        /** The same schedule from the free-ride suggestion, which names the two parts so. */
        operator fun invoke(
            day: AgendaDay,
            commonPartSuggestions: List<PelraVanTimeSlotDomainModel>,
            mismatchedSuggestions: List<PelraVanTimeSlotDomainModel>
        ) = DaySchedule(day, commonPartSuggestions, mismatchedSuggestions)
    }
}
