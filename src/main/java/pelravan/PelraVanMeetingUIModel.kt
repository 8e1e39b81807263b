package pelravan

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/**
 * A business-matching meeting as its row shows it: the meeting, its date label, and its full
 * date and time period (null when the meeting has no start time yet).
 */
data class PelraVanMeetingUIModel(
    @JvmField val meeting: PelraVanMeetingDomainModel,
    @JvmField val dateText: String,
    @JvmField val fullDateText: String?
)
