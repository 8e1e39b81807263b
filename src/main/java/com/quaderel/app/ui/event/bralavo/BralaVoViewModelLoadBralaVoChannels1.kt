/*
 * Given an isLoaded flag, starts the channel-loading use case for the view model's current
 * component and chooses how its results are observed. When the flag is true, a
 * ConsumerSingleObserver ignores success and sends failures only to errorSubject with
 * WITHOUT_OFFLINE. When it is false, an ActionResultObserver receives the refresh flag,
 * errorSubject, channelErrorSubject and mode ALL. Either observer is then kept in the view model's
 * disposables.
 */
package com.quaderel.app.ui.event.bralavo

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.booking.ActionResultObserver
import requests.FeedWallRequest

internal class BralaVoViewModelLoadBralaVoChannels1(
    private val viewModel: BralaVoViewModel,
    private val refresh: Boolean
) : (Boolean) -> Unit {

    override operator fun invoke(isLoaded: Boolean) {
        viewModel.apply {
            val component = _component
            // _component is read once, so eventId and id in the request come from the same
            // component object.
            val single = loadBralaVoChannelsUseCase(FeedWallRequest(component.eventId, component.id))
            val disposable: Disposable
            if (isLoaded) {
                val onLoaded = BralaVoViewModelLoadBralaVoChannels1_1_1()
                val onError = BralaVoViewModelLoadBralaVoChannels1_1_2(this)
                val observer = ConsumerSingleObserver<Boolean>({ onLoaded(it) }, { onError(it) })
                single.subscribe(observer)
                disposable = observer
            } else {
                val observer = ActionResultObserver(
                    this,
                    refresh,
                    errorSubject,
                    channelErrorSubject,
                    NetworkObserverMode.ALL
                )
                single.subscribe(observer)
                disposable = observer
            }
            // Both branches assign disposable, so every subscription made here is registered with
            // the view model.
            disposables.add(disposable)
        }
    }
}
