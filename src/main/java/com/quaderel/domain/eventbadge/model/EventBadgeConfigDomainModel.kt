package com.quaderel.domain.eventbadge.model

/** The event's badge print settings ([app.eventbadge.model.EventBadgeConfig]) under the name the storage and the QR reader use. */
typealias EventBadgeConfigDomainModel = app.eventbadge.model.EventBadgeConfig
