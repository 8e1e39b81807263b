/*
 * Callback that copies a present user into the view model's ticketsData. An empty Optional leaves
 * the current value untouched.
 */
package com.quaderel.app.ui.event.tickets

import com.quaderel.domain.user.UserDomainModel
import optional.Optional

internal class TicketsViewModelInitialize1(
    private val viewModel: TicketsViewModel,
) : Function1<Optional<UserDomainModel>, Unit> {
    override fun invoke(user: Optional<UserDomainModel>) {
        user.value?.let { currentUser ->
            viewModel.ticketsData.value = currentUser
        }
    }
}
