/*
 * Retrofit endpoint that sends a refresh token by PUT and returns a Call of TokenResponse.
 */
package api

import com.quaderel.data.rest.model.auth.TokenResponse
import retrofit2.Call
import retrofit2.http.PUT
import retrofit2.http.Query

interface TokenRefreshApi {

    @PUT("tokens")
    fun refreshTokens(@Query("refresh_token") token: String): Call<TokenResponse>

}
