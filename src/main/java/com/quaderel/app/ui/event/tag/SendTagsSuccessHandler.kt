/*
 * Sets selectedTags to ProfileTagNone on a true result, closing the picker; a false result changes
 * nothing.
 */
package com.quaderel.app.ui.event.tag

import profiletag.ProfileTagNone

class SendTagsSuccessHandler(
    private val viewModel: EventTagPickerViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.selectedTags.value = ProfileTagNone.INSTANCE
        }
    }
}
