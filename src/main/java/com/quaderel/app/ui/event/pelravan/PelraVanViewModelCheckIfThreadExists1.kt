/*
 * Receives the result of a thread lookup and publishes it on the view model's mediatorLiveData:
 * ThreadNotFound when the Optional holds null, otherwise ThreadFound with the thread. Both results
 * carry the captured user.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.domain.user.UserDomainModel
import im.Optional
import `in`.InboxThread
import ob.ThreadFound
import ob.ThreadNotFound
import kotlin.jvm.internal.Lambda

internal class PelraVanViewModelCheckIfThreadExists1(
    private val viewModel: PelraVanViewModel,
    private val user: UserDomainModel
) : Lambda<Unit>(1), (Optional<InboxThread?>) -> Unit {

    override operator fun invoke(thread: Optional<InboxThread?>) {
        if (thread.value == null) viewModel.mediatorLiveData.value = ThreadNotFound(user)
        else viewModel.mediatorLiveData.value = ThreadFound(thread.value!!, user)
    }

}
