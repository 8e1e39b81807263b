/*
 * Hands a user response straight to ResponseMapper.toUserWithDetails and returns whatever it
 * builds.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.user.UserResponse

class CurrentUserMapper {

    operator fun invoke(user: UserResponse) = ResponseMapper.toUserWithDetails(user)
}
