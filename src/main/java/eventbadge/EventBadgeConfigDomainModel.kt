package eventbadge

/** The event's badge print settings ([app.eventbadge.model.EventBadgeConfig]) under the name the QR reader uses. */
typealias EventBadgeConfigDomainModel = app.eventbadge.model.EventBadgeConfig
