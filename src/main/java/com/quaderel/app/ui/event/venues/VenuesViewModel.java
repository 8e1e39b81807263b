/*
 * Loads and exposes the venue categories of a component. loadVenuesCategories first runs the
 * component-data check use case, and its success is handled by LoadCategoriesAfterCheck, built
 * with this view model and the component. venueCategoriesLiveData comes from componentLiveData
 * through DbUtil.switchMap and VenueCategoriesMapper, which turns each component into its own
 * categories LiveData. Subscriptions share one DisposableBag that onCleared clears.
 */
package com.quaderel.app.ui.event.venues;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.component.model.ComponentDomainModel;

import venues2.FunctionAdapter;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import disposal.DisposableBag;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.base.networkobserver.NetworkErrorLiveData;

import io.reactivex.Single;

import util.DbUtil;

import venueusecases.LoadVenuesUseCase;
import venueusecases.ObserveVenuesCategoriesUseCase;

public final class VenuesViewModel extends ViewModel {
    public final Context context;
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadVenuesUseCase loadVenuesUseCase;
    public final ObserveVenuesCategoriesUseCase observeVenuesCategoriesUseCase;
    public final DisposableBag disposables;

    public final NetworkErrorLiveData componentRelay;

    public final NetworkErrorLiveData categoriesRelay;

    public final MutableLiveData<ComponentDomainModel> componentLiveData;

    public final h0_2 venueCategoriesLiveData;

    public VenuesViewModel(
            Context _context, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase, LoadVenuesUseCase _loadVenuesUseCase, ObserveVenuesCategoriesUseCase _observeVenuesCategoriesUseCase
    ) {
        // Any null dependency throws here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_context, "_context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_loadVenuesUseCase, "_loadVenuesUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_observeVenuesCategoriesUseCase, "_observeVenuesCategoriesUseCase");

        this.context = _context;
        this.checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        this.loadVenuesUseCase = _loadVenuesUseCase;
        this.observeVenuesCategoriesUseCase = _observeVenuesCategoriesUseCase;
        this.disposables = new DisposableBag(0);
        this.componentRelay = new NetworkErrorLiveData();
        this.categoriesRelay = new NetworkErrorLiveData();
        this.componentLiveData = new MutableLiveData<>();
        // The mapper keeps this view model and reads observeVenuesCategoriesUseCase from it each
        // time componentLiveData emits a component.
        this.venueCategoriesLiveData = DbUtil.switchMap(
                this.componentLiveData, new VenueCategoriesMapper(this)
        );
    }

    @Override
    public final void onCleared() {
        // Disposes component checks that are still running.
        this.disposables.clear();
    }

    public final void loadVenuesCategories(ComponentDomainModel component) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
        CheckIfComponentDataIsLoadedDomainBody request = new CheckIfComponentDataIsLoadedDomainBody(component);
        // The request wraps the whole component; LoadCategoriesAfterCheck receives the Single's
        // success value, and errors go to the IgnoreThrowable handler instead.
        Single dataLoaded = this.checkIfComponentDataIsLoadedUseCase.execute(request);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                new FunctionAdapter(6, new LoadCategoriesAfterCheck(this, component)),
                new FunctionAdapter(7, IgnoreThrowable.INSTANCE)
        );
        dataLoaded.subscribe(observer);
        // Stored after subscribing so that onCleared can dispose a check that has not finished
        // yet.
        this.disposables.add(observer);
    }
}
