/*
 * Replaces the current user's tags for one event. It drops the tags whose eventId matches
 * params.eventId, appends params.newTags, and sends the resulting tag ids with the unchanged user
 * to the profile-update use case. UpdateUserEventTagsUseCaseExecuteTrueLambda then turns the
 * update result into true.
 */
package com.quaderel.domain.tag.usecase

import com.quaderel.domain.user.UserDomainModel
import ds.r
import ep.UpdateMyProfileParams
import im.Optional
import io.reactivex.internal.operators.single.c_2
import qo.UpdateUserEventTagsParams

internal class UpdateUserEventTagsUseCaseExecuteLambda(
    private val useCase: UpdateUserEventTagsUseCase,
    private val params: UpdateUserEventTagsParams
) : (Optional<UserDomainModel>) -> r<Boolean> {
    override fun invoke(optionalCurrentUser: Optional<UserDomainModel>): r<Boolean> {
        val currentUser = optionalCurrentUser.value
        return if (currentUser != null) {
            val updatedTags =
                currentUser.tags?.toMutableList() ?: mutableListOf()
            updatedTags.removeAll(UpdateUserEventTagsUseCaseExecuteTagLambda(params))
            // Additions come after removal, so new tags for the same event survive. For example,
            // tags for events 1 and 2 with eventId 2 keep the event-1 tags and add newTags.
            updatedTags.addAll(params.newTags)
            // Mode 2 maps the update result through the lambda.
            c_2(
                useCase.updateMyProfileUseCase.execute(
                    UpdateMyProfileParams(
                        user = currentUser,
                        tags = updatedTags.map { it.tagId }
                    )
                ),
                UpdateUserEventTagsUseCaseExecuteTrueLambda,
                2
            )
        } else {
            // With no current user, no update call is made and false is passed to r.c.
            r.c(false)
        }
    }
}
