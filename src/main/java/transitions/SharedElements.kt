package transitions

/** The shared elements of a screen change (each view with its transition name): navigation's Extras. */
typealias SharedElements = e1.e_2
