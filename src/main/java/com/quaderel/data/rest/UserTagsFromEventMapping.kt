/*
 * Passes the profile tag responses to ResponseMapper.toProfileTags in one call and returns the
 * resulting UserTagDB rows unchanged.
 */
package com.quaderel.data.rest

import app.db.user.UserTagDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import functions.Callback

class UserTagsFromEventMapping :
    Callback<List<ProfileTagResponse>, List<UserTagDB>> {

    override fun invoke(from: List<ProfileTagResponse>): List<UserTagDB> {
        return ResponseMapper.toProfileTags(from)
    }
}
