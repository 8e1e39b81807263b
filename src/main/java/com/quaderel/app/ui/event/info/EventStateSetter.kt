/*
 * Passes the event part of each use case emission to the view model's state through its i member.
 */
package com.quaderel.app.ui.event.info

import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import eventinfo.EventInfoViewModel

internal class EventStateSetter(private val viewModel: EventInfoViewModel): (EventWithComponentsDomainModel) -> Unit {
    override fun invoke(entity: EventWithComponentsDomainModel) {
        viewModel.state.i(entity.event)
    }

}
