/*
 * Builds, for the component passed to apply, the stream behind one of SpeakersViewModel's
 * switch-mapped live data, chosen by the mapperType fixed at construction. Type 0 observes the
 * component's stored speakers. Every other type observes its banners, with type 1 using the
 * top-banner callback and the default branch the bottom-banner callback. Each branch wraps its
 * stream in a CallbackObservable with a callback holding the view model. It then converts that
 * into reactive live data that keeps only the newest item when items arrive faster than they are
 * consumed.
 */
package com.quaderel.app.ui.event.speakers;

import androidx.arch.core.util.Function;

import app.banners.ObserveBannersFromComponentDomainBody;

import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import kotlin.jvm.internal.Intrinsics;

import operators.CallbackObservable;
import operators.SourceObservable;

import reactivelivedata.ReactiveLiveData;

import app.ui.speakers.CallbackAdapter;

import po.ObserveSpeakersDomainBody;

import speakersusecase.ObserveSpeakersUseCase;

public final class SpeakersLiveDataMapper implements Function {

    /**
     * Any value other than 0 or 1 takes the default branch, so both 2 and, for example, 7 give the
     * bottom-banner stream.
     */
    public final int mapperType;

    public final SpeakersViewModel viewModel;

    public SpeakersLiveDataMapper(SpeakersViewModel speakersViewModel, int type) {
        this.mapperType = type;
        this.viewModel = speakersViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mapperType) {
            case 0: {
                SpeakersViewModel speakersViewModel = this.viewModel;
                // Checks the captured view model, not obj.
                Intrinsics.checkNotNullParameter(speakersViewModel, "this$0");
                ObserveSpeakersDomainBody loadSpeakersDomainBody = new ObserveSpeakersDomainBody(((ComponentDomainModel) obj).id);
                ObserveSpeakersUseCase observeSpeakersUseCase = speakersViewModel.observeSpeakersUseCase;
                // Only dereferences the use case, so a null one fails here with
                // NullPointerException.
                observeSpeakersUseCase.getClass();
                // The repository is cast to SpeakersStorage, so the use case must carry that
                // storage type or a ClassCastException follows.
                i_2 speakers = observeSpeakersUseCase.schedule(((SpeakersStorage) observeSpeakersUseCase.repository).observeSpeakers(loadSpeakersDomainBody));
                final SpeakersViewModel$speakersLiveData$1$1 speakersViewModel$speakersLiveData$1$1 = new SpeakersViewModel$speakersLiveData$1$1(speakersViewModel);
                CallbackAdapter callbackAdapter = new CallbackAdapter(12, speakersViewModel$speakersLiveData$1$1);
                // BackpressureStrategy.LATEST keeps only the most recent pending item, dropping
                // older ones a slow consumer has not taken.
                return ReactiveLiveData.fromObservable(new CallbackObservable(speakers, callbackAdapter, 2), BackpressureStrategy.LATEST);
            }
            case 1: {
                SpeakersViewModel speakersViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(speakersViewModel, "this$0");
                ObserveBannersFromComponentDomainBody observeBannersFromComponentDomainBody = new ObserveBannersFromComponentDomainBody(((ComponentDomainModel) obj).id);
                // The banner source is the same in this branch and the default one; only the
                // callback and its adapter differ.
                SourceObservable banners = speakersViewModel.observeBannersFromComponentUseCase.observeBanners(observeBannersFromComponentDomainBody).asObservable();
                final SpeakersViewModel$topBannerLiveData$1$1 speakersViewModel$topBannerLiveData$1$1 = new SpeakersViewModel$topBannerLiveData$1$1(speakersViewModel);
                CallbackAdapter callbackAdapter = new CallbackAdapter(10, speakersViewModel$topBannerLiveData$1$1);
                return ReactiveLiveData.fromObservable(new CallbackObservable(banners, callbackAdapter, 2), BackpressureStrategy.LATEST);
            }
            default: {
                SpeakersViewModel speakersViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(speakersViewModel, "this$0");
                ObserveBannersFromComponentDomainBody observeBannersFromComponentDomainBody = new ObserveBannersFromComponentDomainBody(((ComponentDomainModel) obj).id);
                SourceObservable banners = speakersViewModel.observeBannersFromComponentUseCase.observeBanners(observeBannersFromComponentDomainBody).asObservable();
                final SpeakersViewModel$bottomBannerLiveData$1$1 speakersViewModel$bottomBannerLiveData$1$1 = new SpeakersViewModel$bottomBannerLiveData$1$1(speakersViewModel);
                CallbackAdapter callbackAdapter = new CallbackAdapter(11, speakersViewModel$bottomBannerLiveData$1$1);
                return ReactiveLiveData.fromObservable(new CallbackObservable(banners, callbackAdapter, 2), BackpressureStrategy.LATEST);
            }
        }
    }
}
