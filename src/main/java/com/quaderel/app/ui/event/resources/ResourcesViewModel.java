/*
 * Holds the state of the resources screen for one component. loadResources first sends the
 * component through the permission use case's access check. It hands the single result to a
 * success callback that holds this view model and the component, or to a shared error callback.
 * observeResources subscribes to the stored resource categories for a component id through the
 * observe use case's scheduling. Both kinds of subscription go into one disposables bag, which b()
 * clears. The resources, loading and event live data objects are created once in the constructor
 * and never reassigned.
 */
package com.quaderel.app.ui.event.resources;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import callbacks.FunctionConsumer;

import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import disposal.DisposableBag;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import resources.LoadResourcesUseCase;
import resources.ObserveResourcesUseCase;

import ds.i_2;
import rx.SingleResult;

public final class ResourcesViewModel extends a1_2 {

    public final LoadResourcesUseCase loadResourcesUseCase;

    public final ObserveResourcesUseCase observeResourcesUseCase;

    /**
     * Typed as the permission use case despite its name; loadResources calls its
     * checkComponentAccess.
     */
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    /**
     * Raw-typed backing object; getResourcesLiveData returns this same object cast to a list of
     * resource categories.
     */
    public final j0_2 _resourcesLiveData;

    public final j0_2 _loadingLiveData;
    /** _loadingLiveData under the name the result handlers and the request observer (ResponseHandler) post to. */
    public final j0_2 loadingLiveData;

    public final NetworkErrorLiveData errorEvents;

    public final NetworkErrorLiveData successEvents;

    /**
     * Holds the observer of every loadResources and observeResources call until b() clears it.
     */
    public final DisposableBag disposables;

    public ResourcesViewModel(LoadResourcesUseCase loadResourcesUseCase, ObserveResourcesUseCase observeResourcesUseCase, ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase) {
        // Kotlin's check throws NullPointerException naming the parameter if any argument is null,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(loadResourcesUseCase, "_loadResourcesUseCase");
        Intrinsics.checkNotNullParameter(observeResourcesUseCase, "_observeResourcesUseCase");
        Intrinsics.checkNotNullParameter(checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        this.loadResourcesUseCase = loadResourcesUseCase;
        this.observeResourcesUseCase = observeResourcesUseCase;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this._resourcesLiveData = new j0_2();
        this._loadingLiveData = new j0_2();
        // The same instance, not a copy, so a value posted under either name reaches the same
        // observers.
        this.loadingLiveData = this._loadingLiveData;
        this.errorEvents = new NetworkErrorLiveData();
        this.successEvents = new NetworkErrorLiveData();
        this.disposables = new DisposableBag(0);
    }

    @Override
    public final void b() {
        // Calls clear on the bag holding every observer this class subscribed, from loadResources
        // and observeResources alike.
        this.disposables.clear();
    }


    /** The component's resource categories with their resources. */
    @SuppressWarnings("unchecked")
    public final j0_2<java.util.List<com.quaderel.domain.resources.ResourceCategoryDomainModel>> getResourcesLiveData() {
        // The cast goes through the raw type so the compiler accepts it; no conversion happens and
        // the stored object itself is returned.
        return (j0_2<java.util.List<com.quaderel.domain.resources.ResourceCategoryDomainModel>>) (j0_2) this._resourcesLiveData;
    }

    public final void loadResources(ComponentDomainModel componentDomainModel) {
        Intrinsics.checkNotNullParameter(componentDomainModel, "component");
        // Nothing is loaded on this line: the check's single result goes to the callback built
        // next, which carries this view model and the component it was started for.
        SingleResult canAccess = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel));
        final ResourcesViewModel$loadResources$1 resourcesViewModel$loadResources$1 = new ResourcesViewModel$loadResources$1(this, componentDomainModel);
        FunctionConsumer successConsumer = new FunctionConsumer(2, resourcesViewModel$loadResources$1);
        // The error callback is a shared singleton with no captured state.
        final ResourcesViewModel$loadResources$2 resourcesViewModel$loadResources$2 = ResourcesViewModel$loadResources$2.INSTANCE;
        FunctionConsumer errorConsumer = new FunctionConsumer(3, resourcesViewModel$loadResources$2);
        // ConsumerSingleObserver calls exactly one of its two consumers, once, for the success
        // value or the error.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        canAccess.subscribe(observer);
        // The observer is itself a Disposable, so the bag can cancel it even while the access
        // check is still pending.
        this.disposables.add(observer);
    }

    /** {@link #loadResources} under the name the list screen's retry (ResourcesClickListener) calls. */
    public final void reload(ComponentDomainModel componentDomainModel) {
        loadResources(componentDomainModel);
    }

    /**
     * Calling this again for another id adds a second live subscription rather than replacing the
     * first; both stay until b() clears the bag.
     */
    public final void observeResources(int componentId) {
        // The repository is cast to ResourcesStorage, so the use case must be built with that
        // storage; any other repository type throws ClassCastException here.
        i_2 resources = this.observeResourcesUseCase.schedule(((ResourcesStorage) this.observeResourcesUseCase.repository).observeResources(componentId));
        final ResourcesViewModel$observeResources$1 resourcesViewModel$observeResources$1 = new ResourcesViewModel$observeResources$1(this);
        // u subscribes the callback and returns its LambdaObserver; each emission of the stored
        // categories reaches the callback holding this view model.
        LambdaObserver observer = resources.u(new FunctionConsumer(4, resourcesViewModel$observeResources$1));
        this.disposables.add(observer);
    }
}
