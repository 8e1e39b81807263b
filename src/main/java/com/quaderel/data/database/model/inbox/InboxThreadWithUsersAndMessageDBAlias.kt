package com.quaderel.data.database.model.inbox

/** The same class as inbox.db.InboxThreadWithUsersAndMessageDB (one stored row under two names). */
typealias InboxThreadWithUsersAndMessageDB = inbox.db.InboxThreadWithUsersAndMessageDB
