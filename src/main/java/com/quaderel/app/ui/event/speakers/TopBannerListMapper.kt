/*
 * Picks out the banners whose placement is TOP and sorts them with BannerComparator. An empty
 * match becomes null, so the Optional holds no list rather than an empty one. For example, if four
 * banners come in and two are TOP, the result is those two in sorted order; if none is TOP, the
 * result is null.
 */
package com.quaderel.app.ui.event.speakers

import banner.BannerDomainModel
import banner.TopBannerPlacement
import optional.Optional
import sorting.BannerComparator

internal class TopBannerListMapper(
    viewModel: SpeakersViewModel
) : (List<BannerDomainModel>) -> Optional<List<BannerDomainModel>> {

    override fun invoke(banners: List<BannerDomainModel>): Optional<List<BannerDomainModel>> {
        val filtered = banners.filter { banner ->
            banner.placement == TopBannerPlacement.TOP
        }
        val topBanners = if (filtered.isEmpty()) null else filtered
        return Optional(topBanners?.sortedWith(BannerComparator))
    }
}
