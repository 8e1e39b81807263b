package com.quaderel.data.database.model.bralavo

/** A stored wall comment with its author ([app.bralavo.model.BralaVoCommentWithUser]) under the name the storage's steps use. */
typealias BralaVoCommentWithUserDB = app.bralavo.model.BralaVoCommentWithUser
