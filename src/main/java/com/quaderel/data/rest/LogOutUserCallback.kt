/*
 * Reports every logout response as success without reading its content.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse

internal object LogOutUserCallback : (IsSuccessResponse) -> Boolean {

    override fun invoke(from: IsSuccessResponse): Boolean = true
}
