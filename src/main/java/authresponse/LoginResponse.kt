package authresponse

/** The login use cases' name for a sign-in's result; see [LoginDomainModel]. */
typealias LoginResponse = com.quaderel.domain.authorization.login.LoginDomainModel
