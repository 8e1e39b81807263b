package com.quaderel.data.rest.model.bralavo

import n8.b_2

/**
 * Feed wall channel as returned by the API; the JSON key "default" maps to isDefault.
 */
data class BralaVoChannelResponse(

    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("default") val isDefault: Boolean

)
