package sl

// The sign-in use cases' names for the sign-in arguments and result (one class each under several names).
typealias LoginUserWithEmailDomainBody = login.EmailLoginBody
typealias LoginUserWithEmailParams = login.EmailLoginBody
typealias LoginUserWithFacebookDomainBody = login.FacebookLoginBody
typealias LoginUserWithLinkedInDomainBody = login.LinkedInLoginBody
typealias LoginUserWithMagicLinkDomainBody = login.MagicLinkLoginBody
typealias LoginResult = com.quaderel.domain.authorization.login.LoginDomainModel
