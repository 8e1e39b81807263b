package com.quaderel.data.storage.socialmedia

import app.socialmedia2.SocialMediaNewsMetaDomainModel
import socialmediadb.PagedSocialMediaNewsDB

internal class SocialMediaNewsMetaMapper :
    (PagedSocialMediaNewsDB) -> SocialMediaNewsMetaDomainModel {

    override fun invoke(pagedSocialMediaNews: PagedSocialMediaNewsDB): SocialMediaNewsMetaDomainModel {
        return SocialMediaNewsMetaDomainModel(
            latestTimestamp = pagedSocialMediaNews.news.minByOrNull {
                it.createdAt
            }?.createdAt,
            hasMoreItems = pagedSocialMediaNews.hasMoreItems
        )
    }

}
