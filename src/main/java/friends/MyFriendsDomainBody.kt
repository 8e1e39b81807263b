package friends

/** The same class as friendrequest.FriendsRequest, the arguments of the contacts page call (one class under two names). */
typealias MyFriendsDomainBody = friendrequest.FriendsRequest
