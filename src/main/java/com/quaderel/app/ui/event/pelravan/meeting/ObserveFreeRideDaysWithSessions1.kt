/*
 * Pushes each observed day list, null included, into the view model's freeRideDaysWithSessions
 * value.
 */
package com.quaderel.app.ui.event.pelravan.meeting

class ObserveFreeRideDaysWithSessions1(private val viewModel: PelraVanFreeMeetingViewModel) : (List<DayWithSessions>?) -> Unit {

    override fun invoke(it: List<DayWithSessions>?) {
        viewModel.freeRideDaysWithSessions.value = it
    }
}
