/*
 * Wraps DeleteAvatarUseCase as a Boolean callback that deletes the logged-in user's avatar.
 */
package com.quaderel.domain.user

import com.quaderel.data.storage.users.UserStorage

import functions.Callback

internal class DeleteAvatarUseCaseExecute1(
    private val useCase: DeleteAvatarUseCase
) : Callback<Boolean, Any?> {

    /**
     * Ignores p1, and throws ClassCastException if the repository isn't a UserStorage.
     */
    override fun invoke(p1: Boolean): Any? =
        (useCase.userRepository as UserStorage).deleteAvatarFromLoggedInUser()
}
