/*
 * Ignores the Boolean and hands the fixed UpdateFriendsUIMapped action to
 * viewModel.userLiveData.i, whether the value is true or false.
 */
package com.quaderel.app.ui.pusher

import actions.UpdateFriendsUIMapped

internal class UserSolriRelLoaded(
    private val viewModel: PusherViewModel
) : (Boolean) -> Unit {

    override fun invoke(from: Boolean) {
        viewModel.userLiveData.i(UpdateFriendsUIMapped)
    }
}
