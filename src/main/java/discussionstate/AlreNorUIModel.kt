package discussionstate

/** What the discussion screens draw (app.ui.comments.DiscussionState) under the name the new-question screen uses. */
typealias AlreNorUIModel = app.ui.comments.DiscussionState
