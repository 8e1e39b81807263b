package matching

/** The same class as com.quaderel.domain.pelravan.model.PelraVanType (one class under two names). */
typealias BusinessMatchingType = com.quaderel.domain.pelravan.model.PelraVanType
