/*
 * View model for the ZallaVik screen. selectPickUpPoint looks up the address for a map position
 * and, through TaxiDestinationSelectedListener, posts it to currentAddress. selectDestinationById
 * picks an entry from the destinations list already held and posts it to selectedDestination.
 * Subscriptions are kept in disposables and released together in the b() override.
 */
package zallavik;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.NetworkErrorLiveData;
import app.rest.RestBannersCall;
import app.rest.RestPrivaRioCall;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.taxi.order.ZallaVikUIModel;
import taxi.LatLngDomainBody;

import java.util.List;

import disposables.DisposableBag;
import resources.ResourceProvider;

public final class ZallaVikViewModel extends a1_2 {

    public final RestBannersCall getAddressFromLatLonUseCase;
    public final RestPrivaRioCall getTaxiDestinationsUseCase;
    public final h0_2 destinationsSource;
    /**
     * Seeded with Idle.INSTANCE, so it holds a value from the start.
     */
    public final j0_2<ZallaVikUIModel> uiState = new j0_2<>(Idle.INSTANCE);
    /**
     * Has no value until something fills it. Until then, selectDestinationById finds nothing and
     * posts null.
     */
    public final j0_2<List<TaxiDestinationDomainModel>> destinations = new j0_2<>();
    public final j0_2<ZallaVikUIModel.ZallaVikStartPoint> currentAddress = new j0_2<>();
    public final j0_2<TaxiDestinationDomainModel> selectedDestination = new j0_2<>();
    public final DisposableBag disposables;
    /**
     * Each lookup observer receives these same two instances.
     */
    public final NetworkErrorLiveData errorEvent;
    public final NetworkErrorLiveData successEvent;

    public ZallaVikViewModel(Context context, RestPrivaRioCall restPrivaRioCall, RestBannersCall restBannersCall) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restPrivaRioCall, "_getTaxiDestinationsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restBannersCall, "_getAddressFromLatLonUseCase");
        this.getTaxiDestinationsUseCase = restPrivaRioCall;
        this.getAddressFromLatLonUseCase = restBannersCall;
        DisposableBag disposableBag = new DisposableBag(0);
        this.disposables = disposableBag;
        NetworkErrorLiveData networkErrorLiveData = new NetworkErrorLiveData();
        this.errorEvent = networkErrorLiveData;
        NetworkErrorLiveData networkErrorLiveData2 = new NetworkErrorLiveData();
        this.successEvent = networkErrorLiveData2;
        new ResourceProvider(context);
        this.destinationsSource = new h0_2(1);
    }

    /**
     * Finds the first destination whose id equals num and posts it to selectedDestination. A null
     * num, an unknown id or a missing list posts null, which clears the selection. For example,
     * ids [3, 7] with num 7 select the second entry.
     */
    public final void selectDestinationById(Integer num) {
        List list = (List) this.destinations.d();
        TaxiDestinationDomainModel selected = null;
        if (list != null) {
            for (Object item : list) {
                TaxiDestinationDomainModel destination = (TaxiDestinationDomainModel) item;
                // Compares boxed Integers with areEqual, so a null entry or a null num is handled
                // without unboxing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(destination != null ? Integer.valueOf(destination.getId()) : null, num)) {
                    selected = destination;
                    break;
                }
            }
        }
        // Posts even when nothing matched, so an earlier selection is replaced by null.
        this.selectedDestination.i(selected);
    }

    /**
     * The map centre the user moved to becomes the pick-up point: its address is looked up and,
     * when one comes back, posted with these coordinates as currentAddress
     * (TaxiDestinationSelectedListener). Errors go to errorEvent, loading to successEvent.
     */
    public final void selectPickUpPoint(double latitude, double longitude) {
        RestBannersCall useCase = this.getAddressFromLatLonUseCase;
        io.reactivex.Single<String> address = useCase.applySchedulers(useCase.repository.getAddressFromLatLon(new LatLngDomainBody(latitude, longitude)));
        TaxiDestinationSelectedListener observer = new TaxiDestinationSelectedListener(this, latitude, longitude, this.errorEvent, this.successEvent, NetworkObserverMode.ALL);
        // The observer is subscribed first, then registered in disposables so b() disposes it
        // along with the others.
        address.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override
    public final void b() {
        // Releases every subscription collected in disposables, including any address lookup still
        // in flight.
        this.disposables.c();
    }
}
