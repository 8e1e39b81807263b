package com.quaderel.domain.event.model

import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

/** An event together with its components (the modules of its menu). */
data class EventWithComponentsDomainModel(
    @JvmField val event: EventDomainModel,
    @JvmField val components: List<ComponentDomainModel>
) : Serializable
