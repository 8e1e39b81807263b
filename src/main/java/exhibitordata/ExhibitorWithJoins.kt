package exhibitordata

/** An exhibitor with its relations (ExhibitorDetails) under the name the exhibitor storage uses. */
typealias ExhibitorWithJoins = com.quaderel.data.database.model.bravano.ExhibitorDetails
