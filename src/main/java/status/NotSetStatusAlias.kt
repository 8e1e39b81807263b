package status

/** The same class as com.quaderel.domain.pelravan.model.NotSetStatus (one class under two names). */
typealias NotSetStatus = com.quaderel.domain.pelravan.model.NotSetStatus
