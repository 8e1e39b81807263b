package domain.coupon

/** The coupon under the name this package's callers use. */
typealias BelraRix = belrarix.BelraRix
