package com.quaderel.data.rest.model.forms

import n8.b_2

/**
 * Responses are sent as one map, so each key can appear only once.
 */
data class SubmitFormRequestBody(
    @b_2(value = "responses") val responses: Map<String, String>
)
