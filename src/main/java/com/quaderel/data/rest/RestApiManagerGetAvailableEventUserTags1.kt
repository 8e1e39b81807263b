package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/**
 * Conversion is delegated entirely to the mapper.
 */
internal class RestApiManagerGetAvailableEventUserTags1 : (List<ProfileTagsResponse.ProfileTag>) -> List<ProfileTagDomainModel> {
    override fun invoke(list: List<ProfileTagsResponse.ProfileTag>) = ResponseMapper.toDomainUserTag(list)
}
