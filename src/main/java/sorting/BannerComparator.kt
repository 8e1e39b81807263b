package sorting

import banners.BannerDomainModel

/** The order banners of one placement are shown in: by their place among the banners, then by id. */
object BannerComparator : Comparator<BannerDomainModel> {
    override fun compare(first: BannerDomainModel, second: BannerDomainModel): Int =
        compareValuesBy(first, second, { it.order }, { it.id })
}
