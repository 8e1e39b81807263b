/*
 * Turns the current user into a profile update with the user's comment replaced by the given one,
 * and returns the update use case's source.
 */
package com.quaderel.app.ui.event.taxi.summary

import com.quaderel.domain.user.UserDomainModel
import ds.ReactiveSource
import ep.UpdateProfileParams
import im.Optional
import rs.EmptySource
import app.taxi.order.ZallaVikSummaryViewModel

private class ZallaVikSummaryViewModelOrderTaxi1(
    private val viewModel: ZallaVikSummaryViewModel,
    private val comment: String
) : (Optional<UserDomainModel>) -> ReactiveSource {

    override fun invoke(option: Optional<UserDomainModel>): ReactiveSource {
        // An empty Optional yields EmptySource.INSTANCE without calling the update use case.
        return option.get()?.let {
            viewModel.updateMyProfileUseCase.execute(
                UpdateProfileParams(it.copy(comment = comment), null)
            )
        } ?: EmptySource.INSTANCE
    }
}
