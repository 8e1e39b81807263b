/*
 * Casts the input to ByteArray and returns whatever uploadAttachmentUseCase.uploadAttachment
 * produces for it.
 */
package com.quaderel.app.ui.global.settings.editprofile

class UploadAvatarBytes(private val viewModel: EditProfileViewModel) :
    (Any) -> Any {
    override fun invoke(byteArray: Any): Any {
        byteArray as ByteArray
        return viewModel.uploadAttachmentUseCase
            .uploadAttachment(byteArray)
    }
}
