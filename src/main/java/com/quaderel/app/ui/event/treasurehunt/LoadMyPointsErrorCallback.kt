/*
 * Posts a failed points load to the view model's treasures signal as an error, in the mode without
 * offline handling.
 */
package com.quaderel.app.ui.event.treasurehunt

import app.event.treasurehunt.TreasureHuntViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class LoadMyPointsErrorCallback(
    private val viewModel: TreasureHuntViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.treasuresSignal.postError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE,
        )
    }

}
