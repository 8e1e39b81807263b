/*
 * Once a Boolean flag arrives, loads meeting sessions for the component's event and chains the
 * meetings load after them. The resulting subscription is added to the view model's
 * compositeDisposable. How results are reported depends on that flag and on forceReload.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import app.norvobex.internal.NetworkStateObserver
import kotlin.jvm.internal.Lambda

internal class PelraVanViewModelLoadMeetings1(
    private val viewModel: PelraVanViewModel,
    private val component: ComponentDomainModel,
    private val forceReload: Boolean
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override operator fun invoke(isLoaded: Boolean) {
        viewModel.compositeDisposable.add(
            viewModel.loadMeetingSessionsUseCase.execute(
                LoadPelraVanMeetingSessionsDomainBody(
                    component.eventId,
                    component.id
                )
            )
                .flatMap(PelraVanViewModelLoadMeetings11(viewModel, component))
                .run {
                    // When data was already loaded and no reload is forced, success is ignored and
                    // errors go to successEvents with WITHOUT_OFFLINE mode. Otherwise a
                    // NetworkStateObserver in ALL mode reports to both successEvents and
                    // errorEvents. For example, isLoaded=true with forceReload=true takes the
                    // observer path.
                    if (isLoaded && !forceReload) subscribe(
                        PelraVanViewModelLoadMeetings121,
                        PelraVanViewModelLoadMeetings122(viewModel)
                    )
                    else subscribeWith(
                        NetworkStateObserver(
                            viewModel.successEvents,
                            viewModel.errorEvents,
                            NetworkObserverMode.ALL
                        )
                    )
                }
        )
    }

}
