package com.quaderel.app.ui.global.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.kongresmeblarstwa.R

/**
 * From the dashboard to the whole of one event list (SeeAllEventsFragment); the list's settings go
 * under "args", where SeeAllEventsFragmentArgs reads them.
 */
data class SeeAllEventsDirections(val args: SeeAllEventsConfig) : NavDirections {
    override val actionId: Int
        get() = R.id.seeAllEventsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("args", args) }
}
