package eventmodel

/** The same class as com.quaderel.domain.event.model.EventWithComponentsDomainModel (one class under two names). */
typealias EventWithComponentsDomainModel = com.quaderel.domain.event.model.EventWithComponentsDomainModel
