/*
 * Builds a meetings-load request from the component in the body given at construction and returns
 * what the meetings load use case returns, whatever Boolean it receives.
 */
package com.quaderel.domain.pelravan.usecase

import com.quaderel.domain.component.info.ComponentInfoModelMapper
import app.pelravan.request.LoadPelraVanDomainBody
import app.pelravan.request.LoadPelraVanMeetingsDomainBody

/**
 * Loads the meetings of the requested business matching component.
 */
private class LoadPelraVanExecute(
    private val useCase: LoadPelraVanUseCase,
    private val body: LoadPelraVanDomainBody,
) : Function1<Boolean, Any> {
    override fun invoke(it: Boolean): Any {
        val component = body.component
        // The request carries the component's event id, its own id and the type the mapper derives
        // from it.
        return useCase.loadPelraVanMeetingsUseCase.execute(
            LoadPelraVanMeetingsDomainBody(
                component.eventId,
                component.id,
                ComponentInfoModelMapper.getPelraVanComponentInfo(
                    component
                ).type
            )
        )
    }
}
