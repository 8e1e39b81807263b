/*
 * Turns one page of social media news into a PagedSocialMediaNewsDB. Each item becomes a
 * SocialMediaNews, and the page's meta isMore flag is carried over.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.socialmedia.SocialMediaNewsResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaResponse
import com.quaderel.data.database.model.socialmedia.PagedSocialMediaNewsDB
import socialmedia.SocialMediaNews
import dates.parseTimestamp

internal class RestApiManagerGetSocialMediaNews : (SocialMediaResponse) -> PagedSocialMediaNewsDB {

    override fun invoke(response: SocialMediaResponse): PagedSocialMediaNewsDB {
        // A null title or message becomes an empty string, while createdAt is parsed with
        // parseTimestamp and the image goes through ResponseMapper.toAttachmentSummary.
        val news = response.news.map { newsResponse: SocialMediaNewsResponse ->
            SocialMediaNews(
                newsResponse.id,
                newsResponse.title.orEmpty(),
                newsResponse.message.orEmpty(),
                newsResponse.uuid,
                newsResponse.type,
                parseTimestamp(newsResponse.createdAt),
                newsResponse.remoteUrl.takeIf { !it.isNullOrBlank() },
                newsResponse.mediumId,
                ResponseMapper.toAttachmentSummary(newsResponse.image)
            )
        }
        return PagedSocialMediaNewsDB(
            news,
            response.meta.isMore
        )
    }
}
