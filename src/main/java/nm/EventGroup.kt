package nm

/** The dashboard's event group under the name that the REST mapper imports. */
typealias EventGroup = domain.EventGroup
