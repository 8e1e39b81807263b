package banner

/** placement.BottomBannerPlacement under the name the speakers' banner mapping imports. */
typealias BottomBannerPlacement = placement.BottomBannerPlacement
