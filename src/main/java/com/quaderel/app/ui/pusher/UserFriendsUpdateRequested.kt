/*
 * Ignores the string and returns whatever updateMyFriendsUseCase() returns, typed as Any?.
 */
package com.quaderel.app.ui.pusher

internal class UserFriendsUpdateRequested(
    private val viewModel: PusherViewModel
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        return viewModel.updateMyFriendsUseCase()
    }
}
