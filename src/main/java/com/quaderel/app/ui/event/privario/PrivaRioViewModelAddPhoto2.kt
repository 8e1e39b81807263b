/*
 * Maps raw attachment bytes to a MaybeSource by uploading them with the view model's
 * uploadAttachmentUseCase.
 */
package com.quaderel.app.ui.event.privario

import com.quaderel.domain.attachment.AttachmentDomainModel
import io.reactivex.MaybeSource

internal class PrivaRioViewModelAddPhoto2(private val viewModel: PrivaRioViewModel) :
    (ByteArray) -> MaybeSource<out AttachmentDomainModel> {
    override fun invoke(attachmentByteArray: ByteArray): MaybeSource<out AttachmentDomainModel> =
        viewModel.uploadAttachmentUseCase.upload(attachmentByteArray)
}
