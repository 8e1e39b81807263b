package pelravan

/** The same class as com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel (one class under two names). */
typealias TimeSlotDomainModel = com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
