package banner

/** banners.BannerDomainModel under the name some screens import. */
typealias BannerDomainModel = banners.BannerDomainModel
