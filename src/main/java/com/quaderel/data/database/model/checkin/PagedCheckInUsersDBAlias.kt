package com.quaderel.data.database.model.checkin

/** The same class as app.model.PagedCheckInUsersDB (one stored row under two names). */
typealias PagedCheckInUsersDB = app.model.PagedCheckInUsersDB
