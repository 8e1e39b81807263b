/*
 * When invoked, passes the bound user model's id to the host callbacks' showError.
 */
package com.quaderel.app.ui.event.pelravan.recycler

import com.quaderel.domain.user.UserDomainModel
import pelravan.PelraVanHostCallbacks

internal class BindPendingMeetingCallback(
    private val callbacks: PelraVanHostCallbacks,
    private val model: UserDomainModel
) : Function0<Unit> {

    override fun invoke() {
        callbacks.showError(model.id)
    }
}
