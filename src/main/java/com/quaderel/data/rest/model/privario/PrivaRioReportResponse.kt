package com.quaderel.data.rest.model.privario

import n8.b_2

/**
 * Only the annotation key is matched, so keep it in step with the response.
 */
data class PrivaRioReportResponse(
    @b_2("???") val reportCount: Int
)
