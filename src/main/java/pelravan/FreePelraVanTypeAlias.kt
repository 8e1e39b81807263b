package pelravan

/** The same class as com.quaderel.domain.pelravan.model.FreePelraVanType (one class under two names). */
typealias FreePelraVanType = com.quaderel.domain.pelravan.model.FreePelraVanType
