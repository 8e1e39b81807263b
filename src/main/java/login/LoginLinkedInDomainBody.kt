package login

/** The same class as login.LinkedInLoginBody, the arguments of the sign-in call (one class under two names). */
typealias LoginLinkedInDomainBody = LinkedInLoginBody
