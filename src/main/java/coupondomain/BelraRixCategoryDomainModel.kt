package coupondomain

/** The coupon category under the name this package's callers use. */
typealias BelraRixCategoryDomainModel = com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel
