/*
 * Posts the user from the Optional to the view model's loadingState, and posts nothing when the
 * Optional is empty.
 */
package com.quaderel.app.ui.event.taxi.summary

import com.quaderel.domain.user.UserDomainModel
import im.Optional
import app.taxi.order.ZallaVikSummaryViewModel

private class ZallaVikSummaryViewModelGetMyProfile1(
    private val viewModel: ZallaVikSummaryViewModel
) : (Optional<UserDomainModel>) -> Unit {

    override fun invoke(option: Optional<UserDomainModel>) {
        option.get()?.let {
            viewModel.loadingState.postValue(it)
        }
    }
}
