/*
 * Gson writes the nullable soldOut flag under the JSON key sold_out.
 */
package com.quaderel.data.rest.model.moderator

import com.google.gson.annotations.SerializedName

data class ExhibitorSoldOutStatusRequestBody(
    @SerializedName("sold_out")
    val soldOut: Boolean?,
)
