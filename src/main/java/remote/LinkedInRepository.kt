package remote

import app.logout.GetLinkedInAccessTokenDomainBody
import io.reactivex.Single

/** LinkedIn's sign-in: trades the authorization code of LinkedIn's page for an access token. */
interface LinkedInRepository {
    fun getLinkedInAccessToken(body: GetLinkedInAccessTokenDomainBody): Single<String>
}
