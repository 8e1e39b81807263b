package bralavo

/** A thread's comment ([app.bralavo.domain.Comment]) as the comment list shows it. */
typealias BralaVoCommentUIModel = app.bralavo.domain.Comment
