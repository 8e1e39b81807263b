package pelravan

/** The same class as com.quaderel.domain.pelravan.model.SemiPelraVanType (one class under two names). */
typealias SemiPelraVanType = com.quaderel.domain.pelravan.model.SemiPelraVanType
