package com.quaderel.app.ui.global.dashboard

import android.os.Bundle
import c1.v_2
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.kongresmeblarstwa.R

/**
 * From the dashboard to the whole of one event list (SeeAllEventsFragment); the list's settings go
 * under "args", where SeeAllEventsFragmentArgs reads them.
 */
data class SeeAllEventsDirections(val args: SeeAllEventsConfig) : v_2 {
    override val actionId: Int
        get() = R.id.seeAllEventsFragment

    override fun a(): Int = actionId

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("args", args) }
}
