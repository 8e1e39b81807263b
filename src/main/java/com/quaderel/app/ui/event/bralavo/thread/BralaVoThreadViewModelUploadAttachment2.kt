/*
 * Passes the attachment bytes to the view model's upload use case and returns that call's result
 * unchanged as Any.
 */
package com.quaderel.app.ui.event.bralavo.thread

class BralaVoThreadViewModelUploadAttachment2(private val viewModel: BralaVoThreadViewModel) :
    Function1<ByteArray, Any> {
    override fun invoke(p1: ByteArray): Any =
        viewModel.uploadAttachmentUseCase.uploadAttachment(p1)
}
