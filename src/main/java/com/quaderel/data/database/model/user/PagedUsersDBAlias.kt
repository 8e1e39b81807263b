package com.quaderel.data.database.model.user

/** The same class as app.db.user.PagedUsersDB (one stored row under two names). */
typealias PagedUsersDB = app.db.user.PagedUsersDB
