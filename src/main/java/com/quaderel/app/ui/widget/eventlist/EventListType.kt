package com.quaderel.app.ui.widget.eventlist

/**
 * Which list of events a dashboard section or "see all" screen shows; parcelled by its name.
 */
enum class EventListType {
    /** Events of one event type, loaded page by page. */
    PAGINATED_EVENTS,

    /** The events the user has joined. */
    MY_EVENTS,

    /** Events close to the user's position. */
    EVENTS_NEAR_YOU,

    /** The events the platform features. */
    FEATURED_EVENTS
}
