package tags

import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/** A profile tag that the user may pick, with the event it belongs to (the edit-profile tag list). */
data class TagWithEvent(
    @JvmField val tag: ProfileTagDomainModel,
    @JvmField val event: EventDomainModel
)
