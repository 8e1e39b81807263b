package com.quaderel.data.database.model.ticket

/** The same class as app.reservation.db.EventCheckInInsertModel (one stored row under two names). */
typealias EventCheckInInsertModel = app.reservation.db.EventCheckInInsertModel
