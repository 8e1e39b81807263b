package com.quaderel.data.storage.agenda

import app.data.model.SessionAttachmentDB
import com.quaderel.data.rest.RestApiManager
import storage.keys.SessionAttendanceDB

// The agenda storage's parts and stored rows under the names that its Kotlin steps read.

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

/** The post that a delete request names, as the storage's delete step reads it. */
internal val alrenor.DeleteAlreNorPostDomainBody.id: Int get() = postId

/** The ids of the event's agenda components (the sessions of my schedule belong to them). */
internal fun app.component.dao.ComponentDao.getAgendaComponentIds(eventId: Int): List<Int> {
    val cursor = database.query(
        androidx.sqlite.db.SimpleSQLiteQuery(
            "SELECT component_id FROM components WHERE eventId=? AND componentName=?",
            arrayOf<Any>(eventId, "AgendaComponent")
        )
    )
    return cursor.use { rows -> generateSequence { if (rows.moveToNext()) rows.getInt(0) else null }.toList() }
}

/** The session ids of my schedule in the event. */
@Suppress("UNCHECKED_CAST")
internal fun app.agenda.MySessionDao.getAll(eventId: Int): List<Int> =
    (getMySessionIdsForEvent(eventId) as List<Int?>).filterNotNull()

/** The stored sessions of my schedule in the event, with their days, tickets and speakers. */
@Suppress("UNCHECKED_CAST")
internal fun app.agenda.MySessionDao.getMyScheduleSessions(eventId: Int): io.reactivex.Single<List<app.data.model.SessionWithFullDataDB>> =
    observeSessionsForEvent(eventId) as io.reactivex.Single<List<app.data.model.SessionWithFullDataDB>>

/** My schedule's sessions from the platform (the speaker components as the REST layer takes them: texts). */
@Suppress("UNCHECKED_CAST")
internal fun RestApiManager.getMySessions(eventId: Int, speakerComponentIds: List<Int>): io.reactivex.Single<app.data.model.AgendaSessionInsertModel> =
    getMySessions(eventId, speakerComponentIds.map { it.toString() }) as io.reactivex.Single<app.data.model.AgendaSessionInsertModel>

/** One session from the platform, with what it holds. */
@Suppress("UNCHECKED_CAST")
internal fun RestApiManager.getSession(eventId: Int, componentId: Int, sessionId: Int, speakerComponentIds: List<Int>): io.reactivex.Single<app.data.model.AgendaSessionInsertModel> =
    getSession(eventId, componentId, sessionId, speakerComponentIds.map { it.toString() }) as io.reactivex.Single<app.data.model.AgendaSessionInsertModel>

/** Sends my schedule's attendance changes; the platform answers with my schedule's sessions. */
@Suppress("UNCHECKED_CAST")
internal fun RestApiManager.sendAttendances(eventId: Int, attendances: com.quaderel.data.rest.model.agenda.AttendancesResponse, speakerComponentIds: List<Int>): io.reactivex.Single<app.data.model.AgendaSessionInsertModel> =
    sendSessionsAttendances(eventId, attendances, speakerComponentIds.map { it.toString() }) as io.reactivex.Single<app.data.model.AgendaSessionInsertModel>

/** One stored session with its days, tickets and speakers (it must be stored). */
internal fun app.agenda.AgendaDao.getSpecificSession(sessionId: Int): app.data.model.SessionWithFullDataDB {
    val query = room.RoomSQLiteQuery.acquire(1, "SELECT * FROM sessions WHERE session_id=?")
    query.bindLong(1, sessionId.toLong())
    return app.agenda.SessionListLoader(this, query, 0).call().first()
}

/** A step that answers the next Single, as the storage's Kotlin steps chain them. */
internal fun <T, R> io.reactivex.Single<T>.flatMap(step: (T) -> io.reactivex.Single<R>): io.reactivex.Single<R> =
    flatMap(io.reactivex.functions.Function<T, io.reactivex.SingleSource<R>> { step(it) })
