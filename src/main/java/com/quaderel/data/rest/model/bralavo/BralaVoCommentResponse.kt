package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.user.UserSummaryResponse
import n8.b_2

/**
 * Comment on a feed wall thread; timestamps stay raw strings, unparsed here.
 */
data class BralaVoCommentResponse(

    @b_2("id") val id: Int,
    @b_2("message") val message: String,
    @b_2("uuid") val uuid: String,
    @b_2("user") val user: UserSummaryResponse,
    @b_2("created_at") val createdAt: String,
    @b_2("updated_at") val updatedAt: String

)
