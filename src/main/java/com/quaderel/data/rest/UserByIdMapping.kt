/*
 * Builds a FullUserWithIsFriendDB from one user response: the profile comes from
 * ResponseMapper.toUserProfile and the friend flag is copied straight from the response.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.user.UserResponse
import app.db.user.FullUserWithIsFriendDB
import functions.Callback

class UserByIdMapping :
    Callback<UserResponse, FullUserWithIsFriendDB> {

    override fun invoke(from: UserResponse): FullUserWithIsFriendDB {
        return FullUserWithIsFriendDB(
            user = ResponseMapper.toUserProfile(from),
            isFriend = from.isFriend
        )
    }
}
