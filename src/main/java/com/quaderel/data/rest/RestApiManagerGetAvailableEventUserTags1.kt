package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/**
 * Conversion is delegated entirely to the mapper.
 */
internal class RestApiManagerGetAvailableEventUserTags1 : (List<ProfileTagResponse>) -> List<ProfileTagDomainModel> {
    override fun invoke(list: List<ProfileTagResponse>) = ResponseMapper.toDomainUserTag(list)
}
