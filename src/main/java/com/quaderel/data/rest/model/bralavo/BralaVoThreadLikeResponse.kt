/*
 * Gson model of a like reply; the JSON rating value becomes likesCount.
 */
package com.quaderel.data.rest.model.bralavo

import com.google.gson.annotations.SerializedName

data class BralaVoThreadLikeResponse(

    @SerializedName("rating") val likesCount: Int

)
