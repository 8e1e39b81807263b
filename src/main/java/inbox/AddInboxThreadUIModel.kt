package inbox

/** What the inbox's "new message" screen is told (page loaded, refreshed, thread found or not). */
typealias AddInboxThreadUIModel = friends.FriendsEvent
