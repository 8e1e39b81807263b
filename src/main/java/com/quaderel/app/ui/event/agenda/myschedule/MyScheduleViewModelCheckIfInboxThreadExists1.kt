/*
 * Turns the result of an inbox-thread lookup into a navigation event for the given user. An empty
 * Optional posts InboxThreadDoesNotExist, and a present thread posts InboxThreadAlreadyExists
 * carrying that thread.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import agenda.ui.AgendaViewModel
import agenda.ui.InboxThreadAlreadyExists
import agenda.ui.InboxThreadDoesNotExist
import com.quaderel.domain.user.UserDomainModel
import common.Optional
import inbox.InboxThread
import kotlin.jvm.internal.Lambda

internal class MyScheduleViewModelCheckIfInboxThreadExists1(private val viewModel: AgendaViewModel, private val user: UserDomainModel): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only the raw Optional type is checked at runtime, not its element type.
        val inboxThreadOptional = p1 as Optional<InboxThread>
        val inboxThread = inboxThreadOptional.value
        val userDomainModelArg = user
        if (inboxThread == null) {
            viewModel.navigationEvents.postValue(InboxThreadDoesNotExist(userDomainModelArg))
        } else {
            viewModel.navigationEvents.postValue(InboxThreadAlreadyExists(inboxThread, userDomainModelArg))
        }
    }
}
