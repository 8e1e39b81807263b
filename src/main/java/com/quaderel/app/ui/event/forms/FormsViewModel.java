/*
 * Holds the state of the forms list screen for one component. componentLiveData is the input, and
 * formsLiveData is derived from it through ComponentFormsMapper, so setting a component starts
 * observing its stored forms. loadForms first asks the permission use case about the component. On
 * success it hands the result to FormsLoader, together with the logged-in user id and the caller's
 * flag. The loadForms subscription is collected in the disposable bag, which b() disposes. The
 * loading state, loading events and errors are exposed under two sets of getter names: one read by
 * the load steps and one by the fragment.
 */
package com.quaderel.app.ui.event.forms;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.component.model.ComponentDomainModel;

import dc.LambdaAdapter;

import ds.r;

import en.FormsRepository;
import en.ObserveFormsUseCase;

import fo.StorageRepository;

import fp.FormsUseCase;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import mr.DbUtil;

import app.storage2.PreferencesStorage;

import qr.b_2;

public final class FormsViewModel extends a1_2 {
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;
    public final Context context;
    public final j0_2 componentLiveData;
    public final DisposableBag disposables;
    /**
     * The fragment getters cross over by name: getNetworkState returns errorEvent and
     * getNetworkError returns loadingEvent. Pick by field, not by getter name.
     */
    public final h0_2 loadingState;
    public final NetworkErrorLiveData loadingEvent;
    public final h0_2 formsLiveData;
    public final FormsRepository loadFormsUseCase;
    public final FormsUseCase loadUserSpecificFieldsUseCase;
    public final ObserveFormsUseCase observeFormsUseCase;
    public final NetworkErrorLiveData errorEvent;
    public final StorageRepository storageRepository;

    public FormsViewModel(Context context, StorageRepository storageRepository, FormsRepository formsRepository, ObserveFormsUseCase observeFormsUseCase, ComponentPermissionUseCase componentPermissionUseCase, FormsUseCase formsUseCase) {
        b_2.i(context, "_context");
        b_2.i(storageRepository, "_storageRepository");
        b_2.i(formsRepository, "_loadFormsUseCase");
        b_2.i(observeFormsUseCase, "_observeFormsUseCase");
        b_2.i(componentPermissionUseCase, "_checkIfComponentDataIsLoadedUseCase");
        b_2.i(formsUseCase, "_loadUserSpecificFieldsUseCase");
        this.context = context;
        this.storageRepository = storageRepository;
        this.loadFormsUseCase = formsRepository;
        this.observeFormsUseCase = observeFormsUseCase;
        this.checkIfComponentDataIsLoadedUseCase = componentPermissionUseCase;
        this.loadUserSpecificFieldsUseCase = formsUseCase;
        // Every observer that loadForms subscribes is added to this bag, and b() disposes the bag.
        this.disposables = new DisposableBag(0);
        this.loadingState = new h0_2(1);
        this.loadingEvent = new NetworkErrorLiveData();
        this.errorEvent = new NetworkErrorLiveData();
        this.componentLiveData = new j0_2();
        // componentLiveData has to exist before this line because it is the source of the switch.
        // The mapper only reads observeFormsUseCase when a component arrives.
        this.formsLiveData = DbUtil.switchMap(this.componentLiveData, new ComponentFormsMapper(this));
    }

    @Override
    public final void b() {
        // Disposing cancels any permission check that is still pending, so FormsLoader is not
        // called after this point.
        this.disposables.dispose();
    }

    /**
     * Returns without doing anything when no user is logged in or no component has been set yet,
     * so a caller must set componentLiveData first. z goes unchanged to FormsLoader.
     */
    public final void loadForms(boolean z) {
        String currentLoggedInUserId = ((PreferencesStorage) this.storageRepository).getCurrentLoggedInUserId();
        if (currentLoggedInUserId != null) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) this.componentLiveData.d();
            if (componentDomainModel == null) {
                return;
            }
            // The access check runs before any load. The forms and the user's fields are only
            // requested from inside FormsLoader, once this single succeeds.
            r single = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel));
            FormsLoader formsViewModel$loadForms$1$1$1 = new FormsLoader(this, componentDomainModel, currentLoggedInUserId, z);
            // Errors go to IgnoreErrorHandler, so a failed access check raises nothing on
            // errorEvent or loadingEvent from here.
            ConsumerSingleObserver observer = new ConsumerSingleObserver(new LambdaAdapter(formsViewModel$loadForms$1$1$1, 3), new LambdaAdapter(IgnoreErrorHandler.INSTANCE, 4));
            single.f(observer);
            // The observer is added right after subscribing so that b() can dispose it even while
            // the check is still in flight.
            this.disposables.add(observer);
        }
    }

    // ---- The same members under the names the forms load steps read (FormsLoader, SpecificFieldsLoader,
    // FormsLoadedHandler, FormsLoadFailedHandler, app.booking.ActionResultObserver).

    /** The screen's events (formevents.LoadingEvent, ContentEvent): loadingState. */
    public final h0_2 getEventsLiveData() {
        // This is the same object that getFragmentState returns, seen through its raw type.
        return this.loadingState;
    }

    public final NetworkErrorLiveData getNetworkErrorLiveData() {
        return this.errorEvent;
    }

    public final NetworkErrorLiveData getNetworkLoadingLiveData() {
        return this.loadingEvent;
    }

    /** The forms load (FormsStorage.loadForms on the use case's schedulers). */
    public final en.FormsRepository getFormsRepository() {
        return this.loadFormsUseCase;
    }

    /** The user's specific fields load (UserStorage.loadSpecificFields on the use case's schedulers). */
    public final forms.FormsUseCase getFormsUseCase() {
        // The cast throws ClassCastException if the injected fp.FormsUseCase is not a
        // forms.FormsUseCase.
        return (forms.FormsUseCase) this.loadUserSpecificFieldsUseCase;
    }

    // ---- The same members under the names the forms list screen (FormsFragment) reads.

    /** The screen's events (formevents.LoadingEvent, ContentEvent). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<formevents.FormsEvent> getFragmentState() {
        // The cast is unchecked. Nothing here verifies that loadingState only holds FormsEvent
        // values.
        return (androidx.lifecycle.LiveData) this.loadingState;
    }

    /** The forms of the component, as list rows (FormItem). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<app.ui.items.ListItem>> getForms() {
        // This is the live data produced by switchMap, and it emits only while componentLiveData
        // holds a component.
        return (androidx.lifecycle.LiveData) this.formsLiveData;
    }

    /** The load errors the screen shows. */
    public final NetworkErrorLiveData getNetworkState() {
        return this.errorEvent;
    }

    /** The loading state the screen's progress indicator follows. */
    public final NetworkErrorLiveData getNetworkError() {
        return this.loadingEvent;
    }

    /** The component whose forms are listed. */
    @SuppressWarnings("unchecked")
    public final j0_2<ComponentDomainModel> getComponentData() {
        // Setting a value here is what drives formsLiveData and lets loadForms proceed.
        return this.componentLiveData;
    }

    public final PreferencesStorage getPreferencesStorage() {
        // Like loadForms, this assumes the injected StorageRepository is a PreferencesStorage, and
        // it throws ClassCastException otherwise.
        return (PreferencesStorage) this.storageRepository;
    }
}
