/*
 * Picks out the banners whose placement is BOTTOM and sorts them with BannerComparator. An empty
 * match becomes null, so the Optional holds no list rather than an empty one. For example, if
 * three banners come in and one is BOTTOM, the result is a one-item list; if none is BOTTOM, the
 * result is null.
 */
package com.quaderel.app.ui.event.speakers

import banner.BannerDomainModel
import banner.BottomBannerPlacement
import optional.Optional
import sorting.BannerComparator

internal class BottomBannerListMapper(
    viewModel: SpeakersViewModel
) : (List<BannerDomainModel>) -> Optional<List<BannerDomainModel>> {

    override fun invoke(banners: List<BannerDomainModel>): Optional<List<BannerDomainModel>> {
        val filtered = banners.filter { banner ->
            banner.placement == BottomBannerPlacement.BOTTOM
        }
        val bottomBanners = if (filtered.isEmpty()) null else filtered
        return Optional(bottomBanners?.sortedWith(BannerComparator))
    }
}
