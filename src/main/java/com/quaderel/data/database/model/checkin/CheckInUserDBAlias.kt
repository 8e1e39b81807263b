package com.quaderel.data.database.model.checkin

/** The same class as app.model.CheckInUserDB (one stored row under two names). */
typealias CheckInUserDB = app.model.CheckInUserDB
