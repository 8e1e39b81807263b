package exhibitordata

/** [entities.ExhibitorChanges] under the name the exhibitor storage's load steps take it. */
typealias ExhibitorChanges = entities.ExhibitorChanges
