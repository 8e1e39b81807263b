package com.quaderel.data.rest.model.bralavo

import n8.b_2

/**
 * The JSON key is "rating", but it is read as the like count.
 */
data class BralaVoThreadLikeResponse(

    @b_2("rating") val likesCount: Int

)
