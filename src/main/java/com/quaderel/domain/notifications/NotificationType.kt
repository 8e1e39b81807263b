package com.quaderel.domain.notifications

/** What a notification is about (the server's notify_type); the notifications list filters by it. */
enum class NotificationType(val value: String) {
    EVENT("event"),
    USER("user"),
    BOOKING("booking"),
    BUSINESS_MATCHING("business_matching"),
    EXHIBITOR_UPDATE("exhibitor_update"),
    FEED_WALL("feed_wall"),
    FRIENDS("friends"),
    INBOX("inbox"),
    UNKNOWN("unknown");

    companion object {
        /** The type whose value is [value]; any other string is UNKNOWN. */
        fun fromValue(value: String?): NotificationType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
