/*
 * Reads the current event timezone from the view model's storage repository on each call; a null
 * result makes !! throw NullPointerException.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import kotlin.jvm.internal.Lambda

internal class PelraVanSemiMeetingViewModelEventTimezone(
    private val viewModel: PelraVanSemiMeetingViewModel
): Lambda<String>(0), () -> String {
    override fun invoke(): String =
        (viewModel.storageRepository).getCurrentEventTimezone()!!
}
