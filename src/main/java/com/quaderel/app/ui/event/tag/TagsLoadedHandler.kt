/*
 * Stores loaded tags in viewModel.tags, whose observer refreshes the activity's list.
 */
package com.quaderel.app.ui.event.tag

import profiletag.ProfileTagAction

class TagsLoadedHandler(private val viewModel: EventTagPickerViewModel) : (List<ProfileTagAction>) -> Unit {

    override fun invoke(tags: List<ProfileTagAction>) {
        viewModel.tags.value = tags
    }
}
