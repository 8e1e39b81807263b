package com.quaderel.data.storage.socialmedia

import app.socialmedia.SocialMediaNewsDao
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB

/**
 * The news DAO's page queries as the news step calls them: the ids of the component's stored news
 * that a page from [timestamp] back covers, deleting news by id, and storing a page.
 */
fun SocialMediaNewsDao.getSocialMediaNewsIds(componentId: Int, timestamp: Long, pageSize: Int): List<Int> {
    val ids = ArrayList<Int>()
    db.query(
        "SELECT social_media_news_id FROM social_media_news LEFT JOIN social_media_channel " +
            "ON social_media_news.channelId = social_media_channel.social_media_channel_id " +
            "WHERE componentId = ? AND createdAt < ? ORDER BY createdAt DESC LIMIT ?",
        arrayOf<Any>(componentId, timestamp, pageSize)
    ).use { cursor ->
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0))
        }
    }
    return ids
}

fun SocialMediaNewsDao.deleteNews(newsIds: List<Int>) {
    if (newsIds.isEmpty()) return
    val statement = db.compileStatement(
        "DELETE FROM social_media_news WHERE social_media_news_id IN (" + newsIds.joinToString(",") { "?" } + ")"
    )
    statement.use {
        newsIds.forEachIndexed { index, id -> it.bindLong(index + 1, id.toLong()) }
        it.executeUpdateDelete()
    }
}

fun SocialMediaNewsDao.insertNews(news: List<SocialMediaNewsDB>) {
    upsert(news)
}
