package com.quaderel.data.rest

import api.LinkedInAuthApi
import app.logout.GetLinkedInAccessTokenDomainBody
import io.reactivex.Single
import remote.LinkedInRepository

/**
 * LinkedIn's token exchange (LinkedInAuthApi): the code that LinkedIn's sign-in page hands back
 * becomes the access token that the app's own LinkedIn sign-in sends on.
 */
class LinkedInManager(val linkedInService: LinkedInAuthApi) : LinkedInRepository {

    override fun getLinkedInAccessToken(body: GetLinkedInAccessTokenDomainBody): Single<String> =
        linkedInService.requestAccessToken(body.authorizationToken, "application/x-www-form-urlencoded")
            .map { it.accessToken }
}
