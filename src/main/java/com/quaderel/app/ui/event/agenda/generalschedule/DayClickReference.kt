/*
 * Makes a tapped agenda day the view model's filter trigger.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.domain.AgendaDay

import im.Optional

class DayClickReference(private val fragment: GeneralScheduleFragment) : Function1<AgendaDay, Unit> {

    override fun invoke(day: AgendaDay) {
        with(fragment.viewModel) {
            // Set directly, so the new day is already in place when the posted value is delivered.
            filterTrigger.value = Optional(day)
            // Re-emit the current value so observers run again
            navigationOnSelectedComponent.postValue(navigationOnSelectedComponent.value)
        }
    }

}
