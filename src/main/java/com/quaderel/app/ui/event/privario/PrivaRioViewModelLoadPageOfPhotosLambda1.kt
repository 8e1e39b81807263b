/*
 * Loads one page of photos for a component when invoked with a Boolean, and routes the outcome
 * into privaRioState and the network error holders. The request is built from the component's
 * eventId and id and the optional pageId, runs through photosViewModel.execute and is subscribed
 * in one of two ways. When the flag is true, inline handlers choose states by isFirstPage;
 * otherwise an ActionResultObserver receives the result. Either subscription is added to the view
 * model's disposables.
 */
package com.quaderel.app.ui.event.privario

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.disposables.Disposable
import app.booking.ActionResultObserver
import photoboothmodel.PhotoPageRequest
import app.navigation.MorePhotosLoaded
import app.navigation.PhotoUploadSuccess
import app.navigation.PhotosLoadingMore

internal class PrivaRioViewModelLoadPageOfPhotosLambda1(
    private val viewModel: PrivaRioViewModel,
    private val component: ComponentDomainModel,
    private val pageId: Long?,
    private val isFirstPage: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        val disposables = this.viewModel.disposables
        val request = PhotoPageRequest(component.eventId, component.id, this.pageId)
        val single = this.viewModel.photosViewModel.execute(
            this.viewModel.photosViewModel.privaRioRepository.loadPhotoPage(
                request
            )
        )
        val disposable: Disposable
        if (isLoaded) {
            disposable = single.subscribe({ _ ->
                if (this.isFirstPage) {
                    this.viewModel.privaRioState.i(PhotoUploadSuccess.INSTANCE)
                } else {
                    this.viewModel.privaRioState.i(MorePhotosLoaded())
                }
            }, { throwable ->
                if (this.isFirstPage) {
                    // First-page failures change the state and post the error with ALL; later
                    // pages post with WITHOUT_OFFLINE and leave the state alone.
                    this.viewModel.privaRioState.i(PhotosLoadingMore.INSTANCE)
                    this.viewModel.networkError.postError(throwable, NetworkObserverMode.ALL)
                } else {
                    this.viewModel.networkError.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
                }
            })
        } else {
            val observer = ActionResultObserver(
                this.isFirstPage,
                this.viewModel,
                this.viewModel.networkError,
                this.viewModel.offlineNetworkError,
                NetworkObserverMode.ALL,
                3
            )
            single.subscribe(observer)
            // The observer is itself the Disposable, so it joins disposables just as the lambda
            // subscription does.
            disposable = observer
        }
        disposables.add(disposable)
    }
}
