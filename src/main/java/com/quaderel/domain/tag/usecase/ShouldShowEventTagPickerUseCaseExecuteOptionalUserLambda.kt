/*
 * Decides whether the tag picker should appear for an event and, when the answer is yes, records
 * that it was shown. It returns true only when three things hold: the event exists and has user
 * tags, the repository still allows the picker for params.eventId, and the current user has no tag
 * for that event.
 */
package com.quaderel.domain.tag.usecase

import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.user.UserDomainModel
import im.Optional
import qo.ShouldShowEventTagPickerParams

internal class ShouldShowEventTagPickerUseCaseExecuteOptionalUserLambda(
    private val optionalEvent: Optional<EventDomainModel>,
    private val useCase: ShouldShowEventTagPickerUseCase,
    private val params: ShouldShowEventTagPickerParams
) : (Optional<UserDomainModel>) -> Boolean {
    override fun invoke(optionalCurrentUser: Optional<UserDomainModel>): Boolean {
        // An absent event, or one without user tags, returns false before the repository is read.
        val event = optionalEvent.value?.takeIf { it.hasUserTags } ?: return false
        val shouldShowEventTagPickerSharedPreferencesRepository =
            useCase.eventTagPickerSharedPreferencesRepository
        if (shouldShowEventTagPickerSharedPreferencesRepository
                .shouldShowTagPickerFor(eventId = params.eventId)
        ) {
            val user = optionalCurrentUser.value ?: return false
            // A present user whose tags are null throws NullPointerException here.
            val tags = user.tags!!
            // Tags are matched against event.id, while the repository calls use params.eventId.
            val hasTagsForEvent = tags.any { it.eventId == event.id }
            if (!hasTagsForEvent) {
                // The picker is recorded as shown only on this true path; every false return
                // leaves the repository untouched.
                shouldShowEventTagPickerSharedPreferencesRepository
                    .tagPickerWasShownForEvent(eventId = params.eventId)
                return true
            }
        }
        return false
    }
}
