/*
 * Retrofit endpoint that POSTs a LinkedIn authorization code, passed as the code query parameter,
 * to get an access token; the other OAuth parameters are fixed in the path.
 */
package api

import com.quaderel.data.rest.model.authorization.LinkedInAccessTokenResponse
import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Header

interface LinkedInAuthApi {

    @POST("accessToken?grant_type=authorization_code&client_id=YOUR_LINKEDIN_CLIENT_ID&redirect_uri=https://app.example/linkedin_callback&client_secret=YOUR_LINKEDIN_CLIENT_SECRET")
    fun requestAccessToken(@Query("code") authorizationToken: String, @Header("Content-Type") contentType: String): Single<LinkedInAccessTokenResponse>

}
