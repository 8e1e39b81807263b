package app.ui.comments

/** The discussion host (alrenor.DiscussionPopupCallback) under the name the post list uses. */
typealias AlreNorCallbacks = alrenor.DiscussionPopupCallback
