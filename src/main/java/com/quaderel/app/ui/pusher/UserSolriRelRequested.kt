/*
 * Gets loadSolriRel from the use case's own repository and passes that result back into the same
 * use case, returning what it returns.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.data.storage.friends.FriendsStorage

internal class UserSolriRelRequested(
    private val viewModel: PusherViewModel
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        val operation = viewModel.loadSolriRelUseCase
        // The cast needs friendsRepository to be a FriendsStorage; any other implementation throws
        // ClassCastException here.
        val flow = (operation.friendsRepository as FriendsStorage).loadSolriRel()
        return operation(flow)
    }
}
