package photoboothdomain

/** The same class as privario.PhotoPageRequest (one request under two names). */
typealias PhotoPageRequest = privario.PhotoPageRequest
