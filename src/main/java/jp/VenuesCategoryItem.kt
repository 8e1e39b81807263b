package jp

import com.quaderel.domain.venues.model.VenuesCategoryDomainModel

/** One row of the venue categories list: the category and how many venues it holds. */
data class VenuesCategoryItem(@JvmField val category: VenuesCategoryDomainModel, @JvmField val count: Int)
