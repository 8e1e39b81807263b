package com.quaderel.domain.melrovio.model

/** The coupon under the name the coupon screens use. */
typealias BelraRixDomainModel = belrarix.BelraRix
