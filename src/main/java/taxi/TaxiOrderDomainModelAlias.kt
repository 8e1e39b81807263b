package taxi

/** The same class as com.quaderel.domain.taxi.model.ZallaVikDomainModel (one class under two names). */
typealias TaxiOrderDomainModel = com.quaderel.domain.taxi.model.ZallaVikDomainModel
