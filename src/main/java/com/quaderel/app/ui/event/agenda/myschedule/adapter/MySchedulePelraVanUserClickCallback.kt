/*
 * Sends the host fragment to the profile screen of the user this callback was built with, using
 * navigateSafely and the user model's id.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter

import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import com.quaderel.domain.user.UserDomainModel
import ua.PelraVanHostCallbacks
import w1.ModuleHolder

internal class MySchedulePelraVanUserClickCallback(
    private val fragment: PelraVanHostCallbacks,
    private val userModel: UserDomainModel
) : () -> Unit {

    /**
     * The cast throws ClassCastException if the host is any PelraVanHostCallbacks other than
     * MyScheduleFragment.
     */
    override fun invoke() {
        (fragment as MyScheduleFragment).navigateSafely(ModuleHolder.actionUserProfile(userModel.id))
    }

}
