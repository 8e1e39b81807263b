/*
 * Holds the state for a screen listing one component's exhibitors. Values posted to the component
 * holder feed a switched stream that ComponentBravanoMapper turns into exhibitor list items.
 * loadBravano first runs a component access check, and its success consumer is built with this
 * view model and the component. Every observer loadBravano creates goes into one bag, which b()
 * clears. A null in any constructor argument throws at once.
 */
package com.quaderel.app.ui.event.bravano;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.component.model.ComponentDomainModel;

import ds.Single;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import mr.DbUtil;

import kotlin.jvm.internal.Intrinsics;

import app.exhibitor.nav.ConsumerAdapter;

import xm.LoadBravanoUseCase;
import xm.ObserveBravanoUseCase;

public final class BravanoViewModel extends a1_2 {
    public final Context _context;
    public final LoadBravanoUseCase _loadBravanoUseCase;
    public final ObserveBravanoUseCase _observeBravanoUseCase;
    public final ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase;
    //Disposables active (observers)
    public final DisposableBag disposables;
    public final NetworkErrorLiveData loadingSubject;
    public final NetworkErrorLiveData errorSubject;
    public final j0_2 componentLiveData;
    public final androidx.lifecycle.LiveData<java.util.List<bravano.ExhibitorListItem>> bravanoLiveData;

    public BravanoViewModel(Context _context, LoadBravanoUseCase _loadBravanoUseCase,
            ObserveBravanoUseCase _observeBravanoUseCase,
            ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_context, "_context");
        Intrinsics.checkNotNullParameter(_loadBravanoUseCase, "_loadBravanoUseCase");
        Intrinsics.checkNotNullParameter(_observeBravanoUseCase, "_observeBravanoUseCase");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        this._context = _context;
        this._loadBravanoUseCase = _loadBravanoUseCase;
        this._observeBravanoUseCase = _observeBravanoUseCase;
        this._checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        disposables = new DisposableBag(0);
        loadingSubject = new NetworkErrorLiveData();
        errorSubject = new NetworkErrorLiveData();
        componentLiveData = new j0_2();
        // Bravano follow componentLiveData: posting a new component switches to that
        // component's stream and stops emitting the old one. Nothing is loaded until a component
        // is posted.
        bravanoLiveData = (androidx.lifecycle.LiveData) DbUtil.switchMap(componentLiveData, new ComponentBravanoMapper(this));
    }

    /** The exhibitors' load use case and the context, under the names the Kotlin steps read. */
    public final LoadBravanoUseCase getLoadBravanoUseCase() {
        return _loadBravanoUseCase;
    }

    public final Context getContext() {
        return _context;
    }

    @Override
    public final void b() {
        // Clears the bag that loadBravano fills. The switched exhibitor stream is not held in this
        // bag.
        disposables.clear();
    }

    public final void loadBravano(ComponentDomainModel component) {
        Intrinsics.checkNotNullParameter(component, "component");
        CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody =
                new CheckIfComponentDataIsLoadedDomainBody(component);
        // The check is a Single, so the observer gets one success or one error per call.
        Single check = _checkIfComponentDataIsLoadedUseCase.checkComponentAccess(checkIfComponentDataIsLoadedDomainBody);
        BravanoLoadedCallback onLoaded = new BravanoLoadedCallback(this, component);
        // Each callback is wrapped in a ConsumerAdapter with its own integer tag, 2 for success
        // and 3 for error. The error side reuses one singleton for every call.
        ConsumerAdapter successConsumer = new ConsumerAdapter(2, onLoaded);
        BravanoLoadErrorIgnorer onError = BravanoLoadErrorIgnorer.INSTANCE;
        ConsumerAdapter errorConsumer = new ConsumerAdapter(3, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        // The observer is subscribed first and then added to the bag. Each call adds another
        // observer, and earlier ones stay in the bag until b() clears it.
        check.subscribe(observer);
        disposables.add(observer);
    }
}
