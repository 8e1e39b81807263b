/*
 * Gson model of a comment delete reply, carrying only the success flag.
 */
package com.quaderel.data.rest.model.bralavo

import com.google.gson.annotations.SerializedName

data class BralaVoDeleteCommentResponse(

    @SerializedName("success") val isSuccess: Boolean

)
