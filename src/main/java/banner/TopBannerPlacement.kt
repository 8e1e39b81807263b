package banner

/** placement.TopBannerPlacement under the name the speakers' banner mapping imports. */
typealias TopBannerPlacement = placement.TopBannerPlacement
