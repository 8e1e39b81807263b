package moderatormodel

import bravano.Exhibitor
import com.quaderel.data.database.model.speakers.SpeakerWithDetails

/**
 * What the signed-in user may moderate in an event, as the platform sent it: the exhibitors and
 * the speakers. The moderator sync stores it.
 */
data class ModeratorAccessesResult(
    @JvmField val bravano: List<Exhibitor>,
    @JvmField val speakers: List<SpeakerWithDetails>
)
