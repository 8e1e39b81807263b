package bannermodel

/** banners.BannerDomainModel under the name the join chain imports. */
typealias BannerDomainModel = banners.BannerDomainModel
