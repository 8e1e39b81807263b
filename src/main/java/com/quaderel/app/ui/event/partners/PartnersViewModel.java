/*
 * Holds the partners screen's data for one component. A component posted to componentLiveData
 * feeds partnersLiveData through DbUtil.switchMap and ComponentToPartnersFunction. loadPartners,
 * also reached through reloadPartners and refresh, first runs checkComponentAccess on that
 * component and hands the outcome to LoadPartnersOnLoaded or LoadPartnersOnError. Each request's
 * observer goes into disposables, which b() clears.
 */
package com.quaderel.app.ui.event.partners;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.component.model.ComponentDomainModel;

import ds.r;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.wrappers.SwitchingConsumerFunction;

import app.component.viewmodel.ComponentPermissionUseCase;

import mr.DbUtil;

import kotlin.jvm.internal.Intrinsics;

import tn.LoadPartnersUseCase;
import tn.ObservePartnerCategoriesUseCase;

import app.navigation.partner.ComponentToPartnersFunction;

public final class PartnersViewModel extends a1_2 {

    public final LoadPartnersUseCase loadPartnersUseCase;
    public final ObservePartnerCategoriesUseCase observePartnerCategoriesUseCase;
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    /**
     * Collects the observer of every loadPartners call so b() can clear them together.
     */
    public final DisposableBag disposables = new DisposableBag(0);

    public final NetworkErrorLiveData errorLiveData = new NetworkErrorLiveData();
    public final NetworkErrorLiveData categoriesErrorLiveData = new NetworkErrorLiveData();

    public final j0_2 componentLiveData = new j0_2();
    /**
     * Fields initialize in declaration order, so componentLiveData must stay above this line or
     * null would be passed; ComponentToPartnersFunction receives this before the constructor body
     * has stored the use cases.
     */
    public final h0_2 partnersLiveData = DbUtil.switchMap(componentLiveData, new ComponentToPartnersFunction(this));

    public PartnersViewModel(LoadPartnersUseCase _loadPartnersUseCase, ObservePartnerCategoriesUseCase _observePartnerCategoriesUseCase, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();
        // Each argument is checked with its name before any is stored, so a missing dependency
        // fails at construction rather than at first use.
        Intrinsics.checkNotNullParameter(_loadPartnersUseCase, "_loadPartnersUseCase");
        Intrinsics.checkNotNullParameter(_observePartnerCategoriesUseCase, "_observePartnerCategoriesUseCase");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        loadPartnersUseCase = _loadPartnersUseCase;
        observePartnerCategoriesUseCase = _observePartnerCategoriesUseCase;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
    }

    /** The partner categories of the component (partnersLiveData), as the partners screen reads them. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<categories.PartnerCategoryDomainModel>> getPartnerCategories() {
        return (androidx.lifecycle.LiveData) partnersLiveData;
    }

    /** The load's errors (errorLiveData), as the partners screen and its load step read them. */
    public final NetworkErrorLiveData getNetworkState() {
        return errorLiveData;
    }

    /** The load's progress (categoriesErrorLiveData), as the partners screen and its load step read it. */
    public final NetworkErrorLiveData getLoadingState() {
        return categoriesErrorLiveData;
    }

    /** {@link #loadPartners()} under the name the partners screen calls on its first view. */
    public final void reloadPartners() {
        loadPartners();
    }

    /** {@link #loadPartners()} under the name the empty placeholder's button calls. */
    public final void refresh() {
        loadPartners();
    }

    @Override
    public final void b() {
        // Clears every observer added by loadPartners, so no handler of an outstanding check runs
        // on this view model afterwards.
        this.disposables.clear();
    }

    public final void loadPartners() {
        // When componentLiveData yields null, no check starts and nothing is posted, so a call
        // before a component arrives does nothing.
        ComponentDomainModel component = (ComponentDomainModel) this.componentLiveData.d();
        if (component != null) {
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
            // The partners load is not started here: it waits for this access check, and
            // LoadPartnersOnLoaded receives the same component read above.
            r single = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(body);
            LoadPartnersOnLoaded onLoaded = new LoadPartnersOnLoaded(this, component);
            SwitchingConsumerFunction successConsumer = new SwitchingConsumerFunction(2, onLoaded);
            LoadPartnersOnError onError = LoadPartnersOnError.INSTANCE;
            SwitchingConsumerFunction errorConsumer = new SwitchingConsumerFunction(3, onError);
            ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            single.f(callbackObserver);
            // Each call adds a new observer and leaves earlier ones running, so two quick refresh
            // taps start two checks.
            this.disposables.add(callbackObserver);
        }
    }
}
