/*
 * Gson model for one channel entry, mapping the JSON key default to isDefault.
 */
package com.quaderel.data.rest.model.bralavo

import com.google.gson.annotations.SerializedName

data class BralaVoChannelResponse(

    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("default") val isDefault: Boolean

)
