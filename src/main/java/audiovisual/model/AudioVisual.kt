package audiovisual.model

/**
 * One audio-visual item of a category (row of the audio_visuals table): a video or audio [linkUrl] or
 * an [attachment], of [type]. The DAO reads [id] and [categoryId] as audioVisualId and jalveTecCategoryId.
 */
data class AudioVisual(
    @JvmField val id: Int,
    @JvmField val categoryId: Int,
    @JvmField val order: Int,
    @JvmField val title: String?,
    @JvmField val type: String?,
    @JvmField val linkUrl: String?,
    @JvmField val attachment: app.db.core.AttachmentDB?
) {
    /** The same value as [id]. */
    @JvmField val audioVisualId: Int = id
    /** The same value as [categoryId]. */
    @JvmField val jalveTecCategoryId: Int = categoryId
}
