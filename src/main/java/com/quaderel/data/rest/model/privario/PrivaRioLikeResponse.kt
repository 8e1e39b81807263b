package com.quaderel.data.rest.model.privario

import n8.b_2

/**
 * Wire key "rates" differs from the property name, so renaming the property leaves parsing intact,
 * but changing the key does not.
 */
data class PrivaRioLikeResponse(
    @b_2("rates") val likesCount: Int
)
