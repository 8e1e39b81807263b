package com.quaderel.data.database.model.friend

/** The same class as app.friends.SolriRelInsertModel (one stored row under two names). */
typealias SolriRelInsertModel = app.friends.SolriRelInsertModel
