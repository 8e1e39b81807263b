/*
 * Holds the speakers list screen state for the component set in _componentLiveData. Each new
 * component re-derives speakersLiveData, topBannerLiveData and bottomBannerLiveData through
 * SpeakersLiveDataMapper types 0, 1 and 2. loadSpeakers reads the current component and, only when
 * one is present, runs the access check, passing the component to its success callback. reload
 * simply repeats loadSpeakers. Subscriptions share one bag that b() clears.
 */
package com.quaderel.app.ui.event.speakers;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import bannersusecase.ObserveBannersFromComponentUseCase;

import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import disposal.DisposableBag;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import livedatautil.LiveDataTransformations;

import rx.SingleResult;

import app.ui.speakers.CallbackAdapter;

import speakersusecase.LoadSpeakersUseCase;
import speakersusecase.ObserveSpeakersUseCase;

public final class SpeakersViewModel extends a1_2 {

    public final Context context;

    public final LoadSpeakersUseCase loadSpeakersUseCase;

    public final ObserveSpeakersUseCase observeSpeakersUseCase;

    public final ObserveBannersFromComponentUseCase observeBannersFromComponentUseCase;

    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final DisposableBag disposables;

    /**
     * getLoadingLiveData returns this same object, so loading state and speaker events are one
     * instance.
     */
    public final NetworkErrorLiveData speakerEvents;

    public final NetworkErrorLiveData bannerEvents;

    /**
     * The input of all three switch maps; a value set through getComponentLiveData lands on this
     * same object and re-derives every mapped live data.
     */
    public final j0_2 _componentLiveData;

    public final h0_2 speakersLiveData;

    public final h0_2 topBannerLiveData;

    public final h0_2 bottomBannerLiveData;

    public SpeakersViewModel(Context context, LoadSpeakersUseCase loadSpeakersUseCase, ObserveSpeakersUseCase observeSpeakersUseCase, ObserveBannersFromComponentUseCase observeBannersFromComponentUseCase, ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase) {
        Intrinsics.checkNotNullParameter(context, "_context");
        Intrinsics.checkNotNullParameter(loadSpeakersUseCase, "_loadSpeakersUseCase");
        Intrinsics.checkNotNullParameter(observeSpeakersUseCase, "_observeSpeakersUseCase");
        Intrinsics.checkNotNullParameter(observeBannersFromComponentUseCase, "_observeBannersFromComponentUseCase");
        Intrinsics.checkNotNullParameter(checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        this.context = context;
        this.loadSpeakersUseCase = loadSpeakersUseCase;
        this.observeSpeakersUseCase = observeSpeakersUseCase;
        this.observeBannersFromComponentUseCase = observeBannersFromComponentUseCase;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this.disposables = new DisposableBag(0);
        this.speakerEvents = new NetworkErrorLiveData();
        this.bannerEvents = new NetworkErrorLiveData();
        this._componentLiveData = new j0_2();
        // The mappers read observeSpeakersUseCase and observeBannersFromComponentUseCase from this
        // view model, which is why those fields are assigned above before the mappers are built.
        this.speakersLiveData = LiveDataTransformations.switchMap(this._componentLiveData, new SpeakersLiveDataMapper(this, 0));
        this.topBannerLiveData = LiveDataTransformations.switchMap(this._componentLiveData, new SpeakersLiveDataMapper(this, 1));
        this.bottomBannerLiveData = LiveDataTransformations.switchMap(this._componentLiveData, new SpeakersLiveDataMapper(this, 2));
    }

    /** The component whose speakers and banners this screen shows (set by the fragment). */
    @SuppressWarnings("unchecked")
    public final j0_2<ComponentDomainModel> getComponentLiveData() {
        // A cast through the raw type only; the stored object itself is returned.
        return (j0_2<ComponentDomainModel>) (j0_2) this._componentLiveData;
    }

    /** Loads the speakers again (the screen's retry). */
    public final void reload() {
        loadSpeakers();
    }

    /** The network state of the speakers' loading, which the screen's progress overlay follows. */
    public final NetworkErrorLiveData getLoadingLiveData() {
        return this.speakerEvents;
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    public final void loadSpeakers() {
        // If no component has been set yet the method does nothing, so a retry before the fragment
        // sets one is silently skipped.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) this._componentLiveData.d();
        if (componentDomainModel != null) {
            SingleResult canAccess = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel));
            final SpeakersViewModel speakersViewModel = this;
            // The success callback carries the component read above, so a later change of the
            // component live data does not alter this request.
            final SpeakersViewModel$loadSpeakers$1 speakersViewModel$loadSpeakers$1 = new SpeakersViewModel$loadSpeakers$1(speakersViewModel, componentDomainModel);
            CallbackAdapter successAdapter = new CallbackAdapter(8, speakersViewModel$loadSpeakers$1);
            final SpeakersViewModel$loadSpeakers$2 speakersViewModel$loadSpeakers$2 = SpeakersViewModel$loadSpeakers$2.INSTANCE;
            // The error adapter wraps a singleton callback that captures no state.
            CallbackAdapter errorAdapter = new CallbackAdapter(9, speakersViewModel$loadSpeakers$2);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successAdapter, errorAdapter);
            canAccess.subscribe(observer);
            // The observer is kept so that b() can cancel an access check still pending.
            disposables.add(observer);
        }
    }
}
