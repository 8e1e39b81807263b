/*
 * Loads data for the exhibitor details screen through two Rx use cases and publishes the results
 * to observable holders for the fragment. observeExhibitor subscribes to the stored exhibitor for
 * an event and exhibitor id pair. getInteractiveMapDataAndNavigate fetches the map component for a
 * location. Failures from both flows go to navigationEvent. Every subscription goes into one
 * shared bag, which b clears.
 */
package app.exhibitor.details;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.NetworkErrorLiveData;
import app.exhibitor.usecase.ObserveExhibitorUseCase;
import app.norrovik.GetNorroVikUseCase;
import app.rx.DisposableBag;
import app.storage.StorageRepository;
import app.videocall.JoinVideoCallWithUserUseCase;
import kotlin.jvm.internal.Intrinsics;

import app.interactivemap.model.InteractiveMapLocationDomainModel;
import arguments.ExhibitorArgument;
import com.quaderel.app.ui.event.bravano.details.GetInteractiveMapDataAndNavigateOnSuccess;
import com.quaderel.app.ui.event.bravano.details.ObserveExhibitorOnSuccess;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.domain.bravano.model.ExhibitorDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;
import interactivemaprequest.InteractiveMapAttachmentRequest;

public final class ExhibitorDetailsViewModel extends a1_2 {

    public final h0_2 exhibitorLiveData = new h0_2(1);
    /**
     * Receives the errors of both observeExhibitor and getInteractiveMapDataAndNavigate.
     */
    public final NetworkErrorLiveData navigationEvent = new NetworkErrorLiveData();
    public final NetworkErrorLiveData toastEvent = new NetworkErrorLiveData();
    /**
     * Holds the current exhibitor. ContactClickListener reads it as an ExhibitorDomainModel when a
     * contact person is tapped.
     */
    public final j0_2 sessionLiveData = new j0_2();
    public final GetNorroVikUseCase getInteractiveMapComponentUseCase;
    public final ObserveExhibitorUseCase observeExhibitorUseCase;

    /**
     * Collects the subscriptions from both loading methods so they can be cleared together.
     */
    public final DisposableBag disposables = new DisposableBag(0);

    /**
     * All four arguments must be non-null, but only the two use cases are stored.
     */
    public ExhibitorDetailsViewModel(StorageRepository _storageRepository, ObserveExhibitorUseCase _observeExhibitorUseCase, GetNorroVikUseCase _getInteractiveMapComponentUseCase, JoinVideoCallWithUserUseCase _joinVideoCallWithUserUseCase) {
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_observeExhibitorUseCase, "_observeExhibitorUseCase");
        Intrinsics.checkNotNullParameter(_getInteractiveMapComponentUseCase, "_getInteractiveMapComponentUseCase");
        Intrinsics.checkNotNullParameter(_joinVideoCallWithUserUseCase, "_joinVideoCallWithUserUseCase");
        this.observeExhibitorUseCase = _observeExhibitorUseCase;
        this.getInteractiveMapComponentUseCase = _getInteractiveMapComponentUseCase;
    }

    @Override
    public final void b() {
        // Clears the bag that holds every subscription added by the two loading methods.
        this.disposables.clear();
    }

    /**
     * Follows the stored exhibitor of the event: each version goes to sessionLiveData (which the
     * screen shows), a failure to navigationEvent.
     */
    public final void observeExhibitor(int eventId, int exhibitorId) {
        ObserveExhibitorOnSuccess onExhibitor = new ObserveExhibitorOnSuccess(this);
        // The use case's repository is cast to BravanoStorage and throws ClassCastException if it
        // is another type. Each call adds one more subscription, so calling this twice keeps both
        // in the bag until b clears it.
        ds.i_2<Object> exhibitor = observeExhibitorUseCase.observe(
                ((BravanoStorage) observeExhibitorUseCase.repository).observeExhibitor(new ExhibitorArgument(eventId, exhibitorId)));
        disposables.add(exhibitor.subscribe(
                value -> onExhibitor.invoke((ExhibitorDomainModel) value),
                error -> navigationEvent.reportError(error)));
    }

    /**
     * Looks up the interactive map component that holds the location's map, then posts
     * NavigateToInteractiveMap with it to exhibitorLiveData; a failure goes to navigationEvent.
     */
    public final void getInteractiveMapDataAndNavigate(InteractiveMapLocationDomainModel location) {
        GetInteractiveMapDataAndNavigateOnSuccess onComponent = new GetInteractiveMapDataAndNavigateOnSuccess(this, location);
        GetNorroVikUseCase useCase = getInteractiveMapComponentUseCase;
        // The repository is cast to NorroVikStorage, and the request is built only from the
        // location's interactiveMapId.
        io.reactivex.Single<Object> component = useCase.prepareSingle(
                ((NorroVikStorage) useCase.norroVikRepository).getInteractiveMapComponent(new InteractiveMapAttachmentRequest(location.interactiveMapId)));
        disposables.add(component.subscribe(
                value -> onComponent.invoke((ComponentDomainModel) value),
                error -> navigationEvent.reportError(error)));
    }
}
