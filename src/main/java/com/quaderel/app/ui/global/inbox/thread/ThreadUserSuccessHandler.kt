/*
 * Callback bound to an InboxThreadViewModel that stores the loaded thread user in threadUser,
 * wrapped in an Optional.
 */
package com.quaderel.app.ui.global.inbox.thread

import com.quaderel.domain.user.UserDomainModel
import `im`.Optional
import kotlin.jvm.internal.Lambda
import callback.Callback

internal class ThreadUserSuccessHandler(private val viewModel: InboxThreadViewModel) :
    Lambda<Unit>(1),
    Callback<UserDomainModel> {
    override fun invoke(p1: UserDomainModel) {
        viewModel.threadUser.value = Optional(p1)
    }
}
