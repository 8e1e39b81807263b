/*
 * Ignores its Boolean argument and returns the result of executing the view model's current-event
 * use case.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import kotlin.jvm.internal.Lambda

internal class PelraVanSemiMeetingViewModelLoadSemiRideSuggestions1(
    private val viewModel: PelraVanSemiMeetingViewModel
): Lambda<Any?>(1), (Boolean) -> Any? {
    override fun invoke(data: Boolean): Any? =
        viewModel.getCurrentEventUseCase.execute()
}
