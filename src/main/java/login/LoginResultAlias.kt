package login

/** The same class as LoginDomainModel, the tokens that a sign-in returns (one class under two names). */
typealias LoginResult = com.quaderel.domain.authorization.login.LoginDomainModel
