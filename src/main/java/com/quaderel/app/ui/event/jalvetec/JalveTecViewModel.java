/*
 * Loads a component's categories. loadJalveTec asks a use case whether the component's data is
 * already loaded, hands the answer together with the component to LoadJalveTecCallback, and stores
 * the component id. categories is derived from componentId, so storing a new id switches the
 * category stream. The check's subscription is kept in disposables until b() disposes it.
 */
package com.quaderel.app.ui.event.jalvetec;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import jalvetec.JalveTecRepositoryQueryUseCase;
import jalvetec.LoadJalveTecUseCase;

import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import disposables.DisposableBag;

import app.wrappers.SwitchingConsumerFunction;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import livedatautil.DbUtil;

import app.ui.jalvetec.JalveTecFunction;

import app.base.networkobserver.NetworkErrorLiveData;

import reactive.Single;

import io.reactivex.functions.Consumer;

public final class JalveTecViewModel extends a1_2 {
    public final LoadJalveTecUseCase _loadJalveTecUseCase;
    public final JalveTecRepositoryQueryUseCase _observeJalveTecCategoriesUseCase;
    public final ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase;
    public final DisposableBag disposables;
    public final NetworkErrorLiveData networkErrorLiveData;
    public final NetworkErrorLiveData loadingErrorLiveData;
    public final j0_2 componentId;
    /**
     * Follows componentId through JalveTecFunction. It stays empty until loadJalveTec has stored
     * an id.
     */
    public final h0_2 categories;

    public JalveTecViewModel(final LoadJalveTecUseCase _loadJalveTecUseCase, final JalveTecRepositoryQueryUseCase _observeJalveTecCategoriesUseCase, final ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_loadJalveTecUseCase, "_loadJalveTecUseCase");
        Intrinsics.checkNotNullParameter(_observeJalveTecCategoriesUseCase, "_observeJalveTecCategoriesUseCase");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        this._loadJalveTecUseCase = _loadJalveTecUseCase;
        this._observeJalveTecCategoriesUseCase = _observeJalveTecCategoriesUseCase;
        this._checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        this.disposables = new DisposableBag(0);
        this.networkErrorLiveData = new NetworkErrorLiveData();
        this.loadingErrorLiveData = new NetworkErrorLiveData();
        this.componentId = new j0_2();
        // switchMap drops the previous component's category source whenever componentId changes.
        this.categories = DbUtil.switchMap(this.componentId, new JalveTecFunction(this));
    }

    // The names the audio-visual screen and its load step (LoadJalveTecCallback) read.

    /** The audio-visual load use case (_loadJalveTecUseCase). */
    public final LoadJalveTecUseCase getLoadJalveTecUseCase() {
        return _loadJalveTecUseCase;
    }

    /** The component's categories (categories). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<audiovisual.model.JalveTecCategory>> getJalveTecState() {
        return (androidx.lifecycle.LiveData) categories;
    }

    /** The load's errors (networkErrorLiveData). */
    public final NetworkErrorLiveData getJalveTecLiveData() {
        return networkErrorLiveData;
    }

    /** The load's progress (loadingErrorLiveData). */
    public final NetworkErrorLiveData getCategoriesLiveData() {
        return loadingErrorLiveData;
    }

    /**
     * Disposes the subscriptions loadJalveTec added; repeated loads accumulate there until then.
     */
    @Override
    public final void b() {
        this.disposables.dispose();
    }

    public final void loadJalveTec(final ComponentDomainModel componentDomainModel) {
        Intrinsics.checkNotNullParameter(componentDomainModel, "component");
        final Single single = this._checkIfComponentDataIsLoadedUseCase.execute(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel));
        // The callback gets this view model and the component, so the load step can reach the use
        // cases and error holders through the getters above.
        final SwitchingConsumerFunction onSuccess = new SwitchingConsumerFunction(2, new LoadJalveTecCallback(this, componentDomainModel));
        // With RxJava's ON_ERROR_MISSING handler, a failed check goes to RxJava's global error
        // handler rather than to either error holder.
        final Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        this.disposables.add(observer);
        // Stored right after subscribing and regardless of the check's outcome, so categories
        // follow the new component even if the check fails.
        this.componentId.i(componentDomainModel.id);
    }
}
