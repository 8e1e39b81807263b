package model

/** The same class as com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel (one class under two names). */
typealias BusinessMatchingTimeSlotDomainModel = com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
