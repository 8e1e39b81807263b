/*
 * Holds one user-specific field that Gson parses; the JSON key response fills value.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

data class UserSpecificFieldsResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("response")
    val value: String

)
