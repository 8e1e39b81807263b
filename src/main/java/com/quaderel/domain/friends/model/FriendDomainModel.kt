package com.quaderel.domain.friends.model

/** A user shown in a list of people (UserDomainModel) under the name the treasure hunt's leader board gives it. */
typealias FriendDomainModel = com.quaderel.domain.user.UserDomainModel
