/*
 * flatMap step that ignores the sessions result and returns the meetings use case's Single
 * instead. That Single is built from the component's event id, its id, and the type that
 * ComponentInfoModelMapper derives for the component.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel
import app.pelravan.request.LoadPelraVanMeetingsDomainBody
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class PelraVanViewModelLoadMeetings11(
    private val viewModel: PelraVanViewModel,
    private val component: ComponentDomainModel
) : Lambda<Single<Boolean>>(1), (Boolean) -> Single<Boolean> {

    override operator fun invoke(isLoaded: Boolean) =
        viewModel.loadMeetingsUseCase.execute(
            LoadPelraVanMeetingsDomainBody(
                component.eventId,
                component.id,
                ComponentInfoModelMapper.getPelraVanComponentInfo(component).type
            )
        )

}
