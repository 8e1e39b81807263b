/*
 * Ignores the incoming list and deletes friend rows by the userId given at construction.
 */
package com.quaderel.data.storage.friends

private class DeleteUserFromFriendsHandler(private val storage: FriendsStorage, private val userId: String) : (List<*>) -> Unit {

    override fun invoke(p1: List<*>) {
        storage.friendDao.deleteByUserId(userId)
    }

}
