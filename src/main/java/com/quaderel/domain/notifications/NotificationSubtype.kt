package com.quaderel.domain.notifications

/**
 * What exactly happened (the server's notify_subtype). INBOX's value is also the local broadcast
 * action that tells the open app to refresh the inbox.
 */
enum class NotificationSubtype(val value: String) {
    FRIENDS_NEW_INVITATION("friends_new_invitation"),
    FRIENDS_INVITATION_ACCEPTED("friends_invitation_accepted"),
    USER_JOIN_VIDEO_CALL("user_join_video_call"),
    INBOX("inbox"),
    NEWS("news"),
    UNKNOWN("unknown");

    companion object {
        /** The subtype whose value is [value]; any other string is UNKNOWN. */
        fun fromValue(value: String?): NotificationSubtype = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
