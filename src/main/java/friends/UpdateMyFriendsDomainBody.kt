package friends

/** The same class as friendrequest.FriendsDomainBody, the arguments of the contacts update call (one class under two names). */
typealias UpdateMyFriendsDomainBody = friendrequest.FriendsDomainBody
