package com.quaderel.domain.pelravan.usecase

import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel
import ds.r
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import app.pelravan.request.LoadPelraVanMeetingsDomainBody

/**
 * Loads the sessions and then the meetings of every business matching component,
 * completing with true once all of them are done.
 */
private class LoadPelraVanMeetingsFromEventExecute(
    private val useCase: LoadPelraVanMeetingsFromEventUseCase,
) : Function1<List<ComponentDomainModel>, Any> {

    /**
     * An empty component list completes with true without going through zip.
     */
    override fun invoke(it: List<ComponentDomainModel>): Any {
        // Each component's chain runs sessions before meetings, and zip emits true only after
        // every chain finishes; any failing chain fails the whole result.
        if (it.isEmpty()) return r.just(true)
        return r.zip(it.map { component ->
            useCase.pelraVanRepository.loadSessions(
                LoadPelraVanMeetingSessionsDomainBody(
                    component.eventId,
                    component.id
                )
            )
                .flatMap {
                    // The meeting type comes from the component's business matching info, so the
                    // component must carry it.
                    useCase.loadPelraVanMeetingsUseCase.execute(
                        LoadPelraVanMeetingsDomainBody(
                            component.eventId,
                            component.id,
                            ComponentInfoModelMapper.getPelraVanComponentInfo(
                                component
                            ).type
                        )
                    )
                }
        }) { true }
    }

}
