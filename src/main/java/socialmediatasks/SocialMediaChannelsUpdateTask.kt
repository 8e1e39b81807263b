package socialmediatasks

import app.socialmedia2.LoadSocialMediaChannelsDomainBody
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB
import com.quaderel.data.storage.socialmedia.SocialMediaStorage

/**
 * Makes the loaded channels the component's stored channels (run in one transaction): stored
 * channels of the component that the platform no longer lists are deleted, the others stored.
 */
class SocialMediaChannelsUpdateTask(
    private val storage: SocialMediaStorage,
    private val request: LoadSocialMediaChannelsDomainBody,
    private val channels: List<SocialMediaChannelDB>
) : Runnable {
    override fun run() {
        val dao = storage.socialMediaChannelDao
        val kept = channels.map { it.id }
        val sql = StringBuilder("DELETE FROM social_media_channel WHERE componentId = ?")
        if (kept.isNotEmpty()) {
            sql.append(" AND social_media_channel_id NOT IN (").append(kept.joinToString(",") { "?" }).append(")")
        }
        dao.db.compileStatement(sql.toString()).use { statement ->
            statement.bindLong(1, request.componentId.toLong())
            kept.forEachIndexed { index, id -> statement.bindLong(index + 2, id.toLong()) }
            statement.executeUpdateDelete()
        }
        dao.upsert(channels)
    }
}
