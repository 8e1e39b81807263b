package com.quaderel.data.rest.model.forms

import n8.b_2

/**
 * Holds a single key and value pair, both kept as plain strings.
 */
data class FormResponseRequestBody(
    @b_2(value = "key") val key: String,
    @b_2(value = "value") val value: String
)
