package com.quaderel.data.database.model.bravano

/**
 * A file attached to an exhibitor (row of exhibitor_attachments).
 */
data class ExhibitorAttachment(
    @JvmField val id: Int,
    @JvmField val exhibitorId: Int,
    @JvmField val name: String?,
    @JvmField val fileUrl: String?,
    @JvmField val contentType: String?,
    @JvmField val size: Double
)
