package com.quaderel.data.rest.model.user

import n8.b_2

/**
 * Wraps the field list under the "fields" key of the response body.
 */
data class UserSpecificFieldsRootResponse(

    @b_2("fields")
    val fields: List<UserSpecificFieldsResponse>

)
