package com.quaderel.data.storage.transactions

import app.db.user.UserTagDB
import com.quaderel.data.database.model.event.ComponentEntity
import com.quaderel.data.database.model.event.Event
import com.quaderel.data.storage.events.EventsStorage
import tags.AttendeeIdRequest

/**
 * The events storage's writes that run inside one database transaction (the caller runs this in
 * `runInTransaction`), chosen by [kind]:
 * - 0: the user tags loaded for the event of [first] (an [AttendeeIdRequest]) replace the ones stored
 *   for that event ([second] is the list of [UserTagDB]);
 * - 1: the user's events [first] (a list of [Event]) become the stored events: stored events that are
 *   not in it are deleted, the others upserted (the events step of app.agenda2.BackgroundTask, which
 *   waits on the friends, feed-wall and quiz storages);
 * - 2: the event [first] (an [Event], may be null) is upserted and its components become exactly the
 *   list [second] of [ComponentEntity]: stored ones that are no longer in it are deleted;
 * - 3: the events of the ids [first] (a list of Int) are deleted with their components and days.
 */
class StorageTask(
    private val storage: EventsStorage,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Runnable {

    /** The list-only form: [list] is [first]. */
    constructor(storage: EventsStorage, list: List<*>, kind: Int) : this(storage, list, null, kind)

    override fun run() {
        when (kind) {
            0 -> saveUserTags(first as AttendeeIdRequest, second as List<*>)
            1 -> saveMyEvents(first as List<*>)
            2 -> saveEventWithComponents(first as Event?, second as List<*>)
            3 -> deleteEvents(first as List<*>)
            else -> throw IllegalArgumentException("no storage task of kind $kind")
        }
    }

    private fun saveUserTags(request: AttendeeIdRequest, tags: List<*>) {
        storage.database.compileStatement("DELETE FROM user_tags WHERE eventId = ?").use { statement ->
            statement.bindLong(1, request.eventId.toLong())
            statement.executeUpdateDelete()
        }
        @Suppress("UNCHECKED_CAST")
        storage.userTagDao.insertIterable(tags as List<UserTagDB>)
    }

    private fun saveMyEvents(events: List<*>) {
        val eventDao = storage.eventDao
        val storedIds = ArrayList<Int?>()
        storage.database.query("SELECT event_id FROM events", null).use { cursor ->
            while (cursor.moveToNext()) {
                storedIds.add(if (cursor.isNull(0)) null else cursor.getInt(0))
            }
        }
        val loadedIds = events.map { (it as Event).id }
        val removed = storedIds.filter { it !in loadedIds }
        if (removed.isNotEmpty()) {
            eventDao.deleteEventsByIds(removed)
        }
        @Suppress("UNCHECKED_CAST")
        eventDao.upsertAll(events as List<Event>)
    }

    private fun saveEventWithComponents(event: Event?, components: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val rows = components.filterIsInstance<ComponentEntity>()
        if (event != null) {
            storage.eventDao.upsert(event)
            deleteComponentsNotIn(event.eventId, rows.map { it.componentId })
        }
        storage.componentDao.upsertAll(rows)
    }

    private fun deleteEvents(ids: List<*>) {
        val eventIds = ids.map { (it as Number).toInt() }
        if (eventIds.isEmpty()) {
            return
        }
        storage.eventDao.deleteEventsByIds(eventIds)
        val placeholders = eventIds.joinToString(",") { "?" }
        for (table in listOf("components", "event_days")) {
            storage.database.compileStatement("DELETE FROM $table WHERE eventId IN ($placeholders)").use { statement ->
                eventIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
                statement.executeUpdateDelete()
            }
        }
    }

    /** Deletes the event's stored components whose ids are not in [keptIds] (all of them when it is empty). */
    private fun deleteComponentsNotIn(eventId: Int, keptIds: List<Int>) {
        val sql = StringBuilder("DELETE FROM components WHERE eventId = ?")
        if (keptIds.isNotEmpty()) {
            sql.append(" AND component_id NOT IN (")
            sql.append(keptIds.joinToString(",") { "?" })
            sql.append(")")
        }
        storage.database.compileStatement(sql.toString()).use { statement ->
            statement.bindLong(1, eventId.toLong())
            keptIds.forEachIndexed { index, id -> statement.bindLong(index + 2, id.toLong()) }
            statement.executeUpdateDelete()
        }
    }
}
