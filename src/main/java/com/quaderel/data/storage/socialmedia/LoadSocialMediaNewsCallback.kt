/*
 * Syncs a loaded news page with stored news: ids stored for the requested component and timestamp
 * window but missing from the page are deleted, then the page is inserted.
 */
package com.quaderel.data.storage.socialmedia

import app.socialmedia2.GetSocialMediaNewsDomainBody
import com.quaderel.data.database.model.socialmedia.PagedSocialMediaNewsDB
import org.joda.time.DateTime

internal class LoadSocialMediaNewsCallback(
    private val storage: SocialMediaStorage,
    private val newsRequest: GetSocialMediaNewsDomainBody
) : (PagedSocialMediaNewsDB) -> Unit {

    override fun invoke(pagedNews: PagedSocialMediaNewsDB) {
        with(storage.newsDao) {
            // A missing request timestamp falls back to the current time.
            val current = this.getSocialMediaNewsIds(
                componentId = newsRequest.componentId,
                timestamp = newsRequest.timestamp ?: DateTime().millis,
                pageSize = 40
            )
            val new = pagedNews.news.map {
                it.id
            }
            // Stored [1,2,3] and new [2,3,4] give [1]: only 1 is deleted.
            val difference = current.minus(new)
            if (difference.isNotEmpty()) {
                this.deleteNews(difference)
            }
            this.insertNews(pagedNews.news)
        }
    }

}
