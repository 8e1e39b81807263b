package vl

/** banners.BannerDomainModel under the name the banner screen imports. */
typealias BannerDomainModel = banners.BannerDomainModel
