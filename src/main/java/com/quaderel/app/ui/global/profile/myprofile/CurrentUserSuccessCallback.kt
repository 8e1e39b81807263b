/*
 * Handles a loaded user for MyProfileViewModel: the user always goes to filterLiveData, and tags,
 * when present, are narrowed to the current event before reaching userTagsLiveData.
 */
package com.quaderel.app.ui.global.profile.myprofile

import com.quaderel.domain.user.UserDomainModel
import profile.MyProfileViewModel

/**
 * Success callback for loading the currently logged in user
 */
internal class CurrentUserSuccessCallback(private val viewModel: MyProfileViewModel) : (UserDomainModel) -> Unit {

    override fun invoke(user: UserDomainModel) {
        handleUser(user)
    }

    private fun handleUser(user: UserDomainModel) {
        // With tags for events 1, 2 and 1 and current event 1, two tags remain; with no current
        // event the list is empty; lookup errors are ignored.
        user.tags?.also { tags ->
            // Keep only the tags that belong to the current event
            val disposable = viewModel.getCurrentEventUseCase.execute()
                .map { optional ->
                    optional.value?.let { event ->
                        tags.filter { it.eventId == event.id }
                    } ?: listOf()
                }
                .subscribe({ eventTags ->
                    viewModel.userTagsLiveData.i(eventTags)
                }, { })
            viewModel.loadingState.a(disposable)
        }

        viewModel.filterLiveData.i(user)
    }


}
