/*
 * Turns an uploaded AttachmentDomainModel into an ObservableSource of Unit by building a photo-add
 * request and running it through the view model's addPhotoUseCase.
 */
package com.quaderel.app.ui.event.privario

import com.quaderel.domain.attachment.AttachmentDomainModel
import io.reactivex.ObservableSource
import photoboothmodel.PhotoAddRequest

internal class PrivaRioViewModelAddPhoto3(private val viewModel: PrivaRioViewModel) :
    (AttachmentDomainModel) -> ObservableSource<out Unit> {
    override fun invoke(attachment: AttachmentDomainModel): ObservableSource<out Unit> {
        val addPhotoUseCase = viewModel.addPhotoUseCase
        // The attachment id is paired with the view model's eventId and componentId as they stand
        // when invoke runs.
        val request = PhotoAddRequest(viewModel.eventId, viewModel.componentId, attachment.id)
        return addPhotoUseCase.execute(addPhotoUseCase.privaRioRepository.addPhoto(request))
    }
}
