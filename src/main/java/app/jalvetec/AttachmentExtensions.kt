package app.jalvetec

import com.quaderel.domain.attachment.AttachmentDomainModel

/** The file name endings that the audio-visual list shows with the photo icon. */
internal val AttachmentDomainModel.imageExtensions: List<String>
    get() = listOf("png", "jpg", "jpeg", "gif", "bmp", "webp")

/** The attachment's file name ending (from its name, else its address), lower case ("" without one). */
internal val AttachmentDomainModel.extension: String
    get() = fileName.ifBlank { url.substringBefore('?').substringAfterLast('/') }
        .substringAfterLast('.', "").lowercase()
