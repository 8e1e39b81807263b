/*
 * Wraps the fields JSON array so Gson parses it into a list of UserSpecificFieldsResponse.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

data class UserSpecificFieldsRootResponse(

    @SerializedName("fields")
    val fields: List<UserSpecificFieldsResponse>

)
