/*
 * Wraps the filter responses to save under the JSON key "responses".
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class SavePelraVanFiltersRequestBody(
    @SerializedName("responses") val responses: List<BMFilterResponse>,
)
