package bodies

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventDomainModel

/**
 * The event to open and its components, saved as the current event. The other names of this body
 * (event., eventmodel.SetAsCurrentEventDomainBody) are this class.
 */
open class SetAsCurrentEventBody(
    @JvmField val event: EventDomainModel,
    @JvmField val components: List<ComponentDomainModel>
)
