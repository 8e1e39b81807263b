/*
 * Flips the agenda between grid and list views by setting a view type update.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.GridViewType
import agenda.ListViewType
import agenda.ViewTypeUpdate

class ToggleViewTypeAction(private val fragment: GeneralScheduleFragment) : Function0<Unit> {

    override fun invoke() {
        // Anything but grid, including no value yet, leads to grid.
        val action = ViewTypeUpdate(
            if (fragment.viewModel.sessionDetails.value?.viewType is GridViewType) ListViewType.instance
            else GridViewType.instance
        )
        fragment.viewModel.sessionDetails.value = action
    }

}
