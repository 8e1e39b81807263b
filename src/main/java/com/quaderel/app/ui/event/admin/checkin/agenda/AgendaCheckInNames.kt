package com.quaderel.app.ui.event.admin.checkin.agenda

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

// The agenda check-in screen's names for the component and colours it reads.

/** The event that the component belongs to (the check-in source's first id). */
internal val ComponentDomainModel.idDatabase: Int get() = eventId

/** The component's own id on the platform. */
internal val ComponentDomainModel.idPlatform: Int get() = id

/** The background of the screen's header and spinner. */
internal val EventColorsDomainModel.colorBG: String get() = backgroundColor

/** The accent of the dropdown arrow and the "choose agenda" title. */
internal val EventColorsDomainModel.colorAccent: String get() = accentColor
