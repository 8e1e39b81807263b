package com.quaderel.app.ui.global.profile.myprofile

import profile.MyProfileViewModel

/**
 * Publishes whether the availability button should be shown
 */
internal class AvailabilityButtonCallback(private val viewModel: MyProfileViewModel) : (Boolean) -> Unit {

    override fun invoke(showAvailability : Boolean) {
        // The flag is published through eventsLiveData, not a dedicated button stream.
        viewModel.eventsLiveData.i(showAvailability)
    }
}
