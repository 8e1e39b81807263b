/*
 * On a successful points load, stores the items on the view model and then moves its treasures
 * live data to the default state.
 */
package com.quaderel.app.ui.event.treasurehunt

import app.event.treasurehunt.DefaultTreasureHuntState
import app.event.treasurehunt.TreasureHuntViewModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel as TreasureHuntItem

internal class LoadMyPointsSuccessCallback(
    private val viewModel: TreasureHuntViewModel,
) : (List<TreasureHuntItem>) -> Unit {

    override fun invoke(items: List<TreasureHuntItem>) {
        // The list is assigned before the state changes, so anything reacting to the new state
        // reads these items.
        viewModel.items = items
        viewModel.treasuresLiveData.value = DefaultTreasureHuntState.INSTANCE
    }

}
