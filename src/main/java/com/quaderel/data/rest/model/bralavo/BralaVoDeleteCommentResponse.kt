package com.quaderel.data.rest.model.bralavo

import n8.b_2

/**
 * Reply to a comment delete; isSuccess mirrors the JSON "success" flag.
 */
data class BralaVoDeleteCommentResponse(

    @b_2("success") val isSuccess: Boolean

)
