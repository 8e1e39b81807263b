package com.quaderel.data.storage.agenda

import app.data.model.SessionAttachmentDB
import com.quaderel.data.database.RoomDB
import com.quaderel.data.rest.RestApiManager
import storage.keys.SessionAttendanceDB

// The agenda storage's parts and stored rows under the names that its Kotlin steps read.

/** The Room database the agenda storage writes in one transaction. */
internal val AgendaStorage.database: RoomDB get() = roomDB

/** The settings store (the open event's time zone, who is signed in). */
internal val AgendaStorage.preferencesStorage: repository.StorageRepository get() = storageRepository

/** The REST calls of the agenda. */
internal val AgendaStorage.restApi: RestApiManager get() = apiService as RestApiManager

/** A stored attendance change: "insert" or "delete", of which session, when. */
internal val SessionAttendanceDB.action: String get() = actionType
internal val SessionAttendanceDB.sessionId: Int get() = agendaSessionId
internal val SessionAttendanceDB.timestamp: String get() = updatedAt

/** A stored session attachment's file address and type. */
internal val SessionAttachmentDB.url: String get() = fileUrl
internal val SessionAttachmentDB.mimeType: String? get() = contentType
