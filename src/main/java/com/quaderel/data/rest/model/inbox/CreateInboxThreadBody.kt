/*
 * Gson request body holding a message and user IDs, with the IDs sent under the key users.
 */
package com.quaderel.data.rest.model.inbox

import com.google.gson.annotations.SerializedName

data class CreateInboxThreadBody(
    @SerializedName("message")
    val message: String,
    @SerializedName("users")
    val usersIds: List<String>
)
