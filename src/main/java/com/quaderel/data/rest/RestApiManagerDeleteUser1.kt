/*
 * Returns true for every DeleteUserResponse, and no field of the parsed body is checked.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.user.DeleteUserResponse

internal object RestApiManagerDeleteUser1 : (DeleteUserResponse) -> Boolean {
    override fun invoke(response: DeleteUserResponse): Boolean {
        return true
    }
}
