package com.quaderel.data.rest.model.inbox

import n8.b_2

/**
 * Request body for starting a thread; usersIds sits under the "users" key.
 */
data class CreateInboxThreadBody(
    @b_2("message")
    val message: String,
    @b_2("users")
    val usersIds: List<String>
)
