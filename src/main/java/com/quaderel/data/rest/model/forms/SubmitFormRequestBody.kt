/*
 * Gson serializes the responses map as one JSON object of string pairs.
 */
package com.quaderel.data.rest.model.forms

import com.google.gson.annotations.SerializedName

data class SubmitFormRequestBody(
    @SerializedName(value = "responses") val responses: Map<String, String>
)
