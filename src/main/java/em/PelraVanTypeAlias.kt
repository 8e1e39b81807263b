package em

/** The same class as com.quaderel.domain.pelravan.model.PelraVanType (one class under two names). */
typealias PelraVanType = com.quaderel.domain.pelravan.model.PelraVanType
