package badgetasks

import app.model.EventBadgeConfigDB
import badgerequest.ModeratorAccessRequest
import com.quaderel.data.storage.eventbadges.EventBadgeStorage

/**
 * Stores the event's badge config as the platform answered it ([newConfig]), in place of the one
 * stored before ([oldConfig], null when there was none): a stored config of the event under
 * another id goes, so the event keeps one.
 */
class EventBadgeConfigUpdate(
    private val oldConfig: EventBadgeConfigDB?,
    private val newConfig: EventBadgeConfigDB,
    private val storage: EventBadgeStorage,
    private val request: ModeratorAccessRequest
) : Runnable {
    override fun run() {
        val database = storage.dao.database
        if (oldConfig != null && oldConfig.id != newConfig.id) {
            val statement = database.compileStatement("DELETE FROM event_badge_configs WHERE eventId = ? AND event_badge_config_id != ?")
            try {
                statement.bindLong(1, request.eventId.toLong())
                statement.bindLong(2, newConfig.id.toLong())
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }
        storage.dao.upsert(newConfig)
    }
}
