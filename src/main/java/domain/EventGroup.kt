package domain

import com.quaderel.domain.event.model.EventDomainModel

/** One titled list of events from the platform's start-up call (`GET init`), shown as a dashboard row. */
data class EventGroup(
    @JvmField val title: String,
    @JvmField val id: Int,
    @JvmField val events: List<EventDomainModel>
)
