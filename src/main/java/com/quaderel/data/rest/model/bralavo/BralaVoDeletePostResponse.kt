/*
 * Gson model of a post delete reply, holding only its success flag.
 */
package com.quaderel.data.rest.model.bralavo

import com.google.gson.annotations.SerializedName

data class BralaVoDeletePostResponse(

    @SerializedName("success") val isSuccess: Boolean

)
