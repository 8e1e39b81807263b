/*
 * View model behind the taxi screen that loads the selected component's orders and exposes results
 * and one-off UI events as live data. loadTaxiOrders builds a request from the selected component,
 * runs it through the get-orders use case, and subscribes a NetworkObserver that receives both
 * result live data. The subscription is kept in a bag that the overridden b clears. Several public
 * fields are second names for the same objects, so code reading either name sees the same
 * instance.
 */
package app.taxi;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;

import disposables.DisposableBag;
import app.base.networkobserver.NetworkErrorLiveData;
import network.NetworkObserver;
import preferences.TaxiSharedPreferencesRepository;
import resources.ResourceProvider;
import reactive.Single;
import request.TaxiOrdersRequest;
import kotlin.jvm.internal.Intrinsics;
import usecase.CancelTaxiUseCase;
import usecase.GetTaxiOrdersUseCase;

public final class TaxiViewModel extends a1_2 {
    public final GetTaxiOrdersUseCase getTaxiOrdersUseCase;
    public final CancelTaxiUseCase cancelTaxiUseCase;
    public final TaxiSharedPreferencesRepository taxiSharedPreferencesRepository;
    /**
     * Holds every subscription started by loadTaxiOrders until b clears them.
     */
    public final DisposableBag compositeDisposable;
    /**
     * Passed to each NetworkObserver as its first live data argument; networkLiveData names the
     * same object.
     */
    public final NetworkErrorLiveData ordersResult;
    /**
     * Receives TaxiCancelBlocked and TaxiCancelAllowed from the order click; taxiEvent is the same
     * object.
     */
    public final h0_2 uiEvents;
    /**
     * Passed to each NetworkObserver as its second live data argument; errorLiveData names the
     * same object.
     */
    public final NetworkErrorLiveData cancelResult;
    /**
     * Built from the context, and the order click reads its d() value as a Boolean gate.
     */
    public final ResourceProvider locationProvider;
    /**
     * Must hold a component before loadTaxiOrders does anything.
     */
    public final j0_2<ComponentDomainModel> selectedComponent;
    /**
     * Read by the order click as the list of orders, where only the first entry is checked.
     */
    public final j0_2 taxiOrders;

    /** The same live data and bag under the names the order list's cancel click reads. */
    public final j0_2<ComponentDomainModel> componentLiveData;
    public final DisposableBag disposables;
    /**
     * Same instance as ordersResult.
     */
    public final NetworkErrorLiveData networkLiveData;
    /**
     * Same instance as cancelResult.
     */
    public final NetworkErrorLiveData errorLiveData;
    /**
     * Same instance as uiEvents.
     */
    public final h0_2 taxiEvent;

    public TaxiViewModel(Context context, GetTaxiOrdersUseCase getTaxiOrdersUseCase, CancelTaxiUseCase cancelTaxiUseCase, TaxiSharedPreferencesRepository taxiSharedPreferencesRepository) {
        // Null dependencies are rejected before any field is set, and the messages name the
        // parameters with a leading underscore.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getTaxiOrdersUseCase, "_getTaxiOrdersUseCase");
        Intrinsics.checkNotNullParameter(cancelTaxiUseCase, "_cancelTaxiUseCase");
        Intrinsics.checkNotNullParameter(taxiSharedPreferencesRepository, "_taxiSharedPreferencesRepository");
        this.getTaxiOrdersUseCase = getTaxiOrdersUseCase;
        this.cancelTaxiUseCase = cancelTaxiUseCase;
        this.taxiSharedPreferencesRepository = taxiSharedPreferencesRepository;
        this.compositeDisposable = new DisposableBag(0);
        this.ordersResult = new NetworkErrorLiveData();
        this.uiEvents = new h0_2(1);
        this.cancelResult = new NetworkErrorLiveData();
        this.locationProvider = new ResourceProvider(context);
        this.selectedComponent = new j0_2();
        this.taxiOrders = new j0_2();
        // Each alias is assigned after its target exists, so every pair refers to one instance and
        // never diverges.
        this.componentLiveData = this.selectedComponent;
        this.disposables = this.compositeDisposable;
        this.networkLiveData = this.ordersResult;
        this.errorLiveData = this.cancelResult;
        this.taxiEvent = this.uiEvents;
    }

    @Override
    public final void b() {
        // Empties the bag filled by loadTaxiOrders.
        this.compositeDisposable.clear();
    }

    public final void loadTaxiOrders() {
        // Without a selected component, the call returns without a request or any live data
        // change.
        if (this.selectedComponent.d() != null) {
            Object first = this.selectedComponent.d();
            Intrinsics.checkNotNull(first);
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) first;
            Object second = this.selectedComponent.d();
            Intrinsics.checkNotNull(second);
            ComponentDomainModel componentDomainModel2 = (ComponentDomainModel) second;
            // The request combines the component's domainId with its id, both read from the same
            // selected component.
            TaxiOrdersRequest request = new TaxiOrdersRequest(componentDomainModel.domainId, componentDomainModel2.id);
            GetTaxiOrdersUseCase useCase = this.getTaxiOrdersUseCase;
            Single execute = useCase.execute(((RestApiManager) useCase.api).getTaxiOrders(request));
            // The observer gets this view model, both result live data and the WITHOUT_OFFLINE
            // mode, with the final argument passed as given.
            NetworkObserver networkObserver = new NetworkObserver(this, this.ordersResult, this.cancelResult, NetworkObserverMode.WITHOUT_OFFLINE, 8);
            execute.subscribe(networkObserver);
            // Adding the observer after subscribing keeps it in the bag, so b can clear it later.
            this.compositeDisposable.add(networkObserver);
        }
    }
}
