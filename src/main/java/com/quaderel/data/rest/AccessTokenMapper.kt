/*
 * Reduces a LinkedIn access token response to its access token string, using one shared stateless
 * object.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.authorization.LinkedInAccessTokenResponse
import functions.Callback

object AccessTokenMapper : Callback<LinkedInAccessTokenResponse, String> {

    override fun invoke(response: LinkedInAccessTokenResponse): String {
        return response.accessToken
    }

}
