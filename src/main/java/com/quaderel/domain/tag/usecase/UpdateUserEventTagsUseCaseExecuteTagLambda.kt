/*
 * Predicate for removeAll in the tag update: it matches any tag whose eventId equals
 * params.eventId, so every tag of that event is removed.
 */
package com.quaderel.domain.tag.usecase

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import qo.UpdateUserEventTagsParams

internal class UpdateUserEventTagsUseCaseExecuteTagLambda(
    private val params: UpdateUserEventTagsParams
) : (ProfileTagDomainModel) -> Boolean {
    override fun invoke(tag: ProfileTagDomainModel): Boolean {
        return tag.eventId == params.eventId
    }
}
