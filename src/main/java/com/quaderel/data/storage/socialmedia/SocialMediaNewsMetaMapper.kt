/*
 * Builds paging metadata from a news page: the earliest createdAt among its items, or null when
 * the page is empty, plus the page's hasMoreItems flag.
 */
package com.quaderel.data.storage.socialmedia

import app.socialmedia2.SocialMediaNewsMetaDomainModel
import com.quaderel.data.database.model.socialmedia.PagedSocialMediaNewsDB

internal class SocialMediaNewsMetaMapper :
    (PagedSocialMediaNewsDB) -> SocialMediaNewsMetaDomainModel {

    override fun invoke(pagedSocialMediaNews: PagedSocialMediaNewsDB): SocialMediaNewsMetaDomainModel {
        return SocialMediaNewsMetaDomainModel(
            pagedSocialMediaNews.news.minByOrNull {
                it.createdAt
            }?.createdAt,
            pagedSocialMediaNews.hasMoreItems
        )
    }

}
