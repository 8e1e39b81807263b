/*
 * Returns true for every list, empty or not, so none is rejected.
 */
package com.quaderel.data.storage.friends

private object DeleteUserFromFriendsPredicate : (List<*>) -> Boolean {

    override fun invoke(p1: List<*>): Boolean = true

}
