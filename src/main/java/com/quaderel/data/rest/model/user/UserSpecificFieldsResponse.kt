package com.quaderel.data.rest.model.user

import n8.b_2

/**
 * One field per entry. Its text is read from the "response" key into "value".
 */
data class UserSpecificFieldsResponse(

    @b_2("id")
    val id: Int,

    @b_2("name")
    val name: String,

    @b_2("response")
    val value: String

)
