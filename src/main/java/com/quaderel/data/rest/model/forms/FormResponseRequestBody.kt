/*
 * A single key and value pair that Gson writes as a JSON object.
 */
package com.quaderel.data.rest.model.forms

import com.google.gson.annotations.SerializedName

data class FormResponseRequestBody(
    @SerializedName(value = "key") val key: String,
    @SerializedName(value = "value") val value: String
)
