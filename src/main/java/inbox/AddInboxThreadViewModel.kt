package inbox

/** The inbox's "new message" view model under the name its screen uses. */
typealias AddInboxThreadViewModel = friends.AddInboxThreadViewModel
