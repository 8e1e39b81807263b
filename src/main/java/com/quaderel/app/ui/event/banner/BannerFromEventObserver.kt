package com.quaderel.app.ui.event.banner

import app.ui.banner.BannerViewModel
import vl.BannerDomainModel

/**
 * Shows the banner that follows the last shown one of the event (or the first one)
 * and remembers it as the last shown banner
 */
internal class BannerFromEventObserver(
    private val viewModel: BannerViewModel,
    private val eventId: Int
) : (List<BannerDomainModel>) -> Unit {

    override fun invoke(banners: List<BannerDomainModel>) {
        val lastShownBannerId = viewModel.preferencesStorage.getLastShownBannerId(eventId)
        if (banners.isNotEmpty()) {
            // The index is kept only if the last shown banner exists and is not last. For three
            // banners with the last shown at index 1, index 2 is shown; at index 2 or not found,
            // index 0 is shown.
            val lastShownIndex = banners
                .indexOfFirst { it.id == lastShownBannerId }
                .takeIf { it != -1 && it != banners.size - 1 }
            val banner = lastShownIndex?.let { banners[it + 1] } ?: banners.first()
            viewModel.banners.value = banner
            // The shown banner is saved so the next opening moves on to the following one.
            viewModel.preferencesStorage.saveLastShownBanner(banner)
        }
    }

}
