/*
 * Chain step that starts an asynchronous Picasso fetch for each banner's image URL, without a
 * callback and without waiting, then returns true even for an empty list.
 */
package com.quaderel.app.ui.global.joinevent

import bannermodel.BannerDomainModel
import com.squareup.picasso.Picasso

internal object JoinEventViewModelJoinEvent5 : (List<BannerDomainModel>) -> Boolean {
    // Prefetches the banner images into Picasso's cache.
    override fun invoke(banners: List<BannerDomainModel>): Boolean {
        banners.forEach { banner ->
            Picasso.get()
                .load(banner.image.url)
                .fetch(null)
        }
        return true
    }
}
