package bralavo

/** The same class as app.bralavo.model.BralaVoComment (one class under two names). */
typealias BralaVoComment = app.bralavo.model.BralaVoComment
