/*
 * Drives the social media news screen of one component. setComponent stores the component and
 * subscribes to its stored channels, whose callback feeds filterItems; activeFiltersLiveData is
 * switch-mapped from filterItems. loadNews gates each page request behind the component access
 * check, while refreshNews sends a request straight to the news use case. postFilterSelection
 * turns a page's meta into a RefreshSuccess on filterSelectionLiveData. All subscriptions share
 * one bag that b() clears.
 */
package com.quaderel.app.ui.event.socialmedia;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import disposal.DisposableBag;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import livedatautil.LiveDataTransformations;

import app.storage2.PreferencesStorage;

import rx.SingleResult;

import socialmedialivedata.SocialMediaLiveDataProvider;

import socialmedia.ui.LambdaCallbackWrapper;
import socialmedia.ui.MoreNewsLoaded;
import socialmedia.ui.NewsPagedListMapper;
import socialmedia.ui.RefreshSuccess;

import app.socialmedia2.GetSocialMediaNewsDomainBody;
import app.socialmedia2.GetSocialMediaNewsMetaUseCase;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsDomainBody;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;
import app.socialmedia2.SocialMediaNewsMetaDomainModel;

public final class SocialMediaViewModel extends a1_2 {

    public final Context context;

    public final PreferencesStorage storageManager;

    public final GetSocialMediaNewsUseCase loadSocialMediaNewsUseCase;

    public final LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase;

    public final GetSocialMediaNewsMetaUseCase observeSocialMediaChannelsUseCase;

    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final SocialMediaLiveDataProvider socialMediaLiveDataProvider;

    public final DisposableBag disposables;

    /**
     * Null until setComponent runs; loadNews and refreshNews throw
     * UninitializedPropertyAccessException if they read it while null, so setComponent must come
     * first.
     */
    public ComponentDomainModel _component;

    public final NetworkErrorLiveData newsEvents;

    public final NetworkErrorLiveData channelEvents;

    public final NetworkErrorLiveData filterEvents;

    public final h0_2 newsLiveData;

    public final h0_2 filterSelectionLiveData;

    public final h0_2 channelsLiveData;

    public final j0_2 filterSelection;

    /**
     * Null until the first channel list arrives; hasActiveFilters then reports no active filters.
     */
    public final j0_2<List<FilterItem>> filterItems;

    /**
     * Rebuilt through NewsPagedListMapper, which holds this view model, each time filterItems gets
     * a new list.
     */
    public final h0_2 activeFiltersLiveData;

    public SocialMediaViewModel(Context context, PreferencesStorage storageManager, GetSocialMediaNewsUseCase loadSocialMediaNewsUseCase, LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase, GetSocialMediaNewsMetaUseCase observeSocialMediaChannelsUseCase, ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase, SocialMediaLiveDataProvider socialMediaLiveDataProvider) {
        Intrinsics.checkNotNullParameter(context, "_context");
        Intrinsics.checkNotNullParameter(storageManager, "_storageManager");
        Intrinsics.checkNotNullParameter(loadSocialMediaNewsUseCase, "_loadSocialMediaNewsUseCase");
        Intrinsics.checkNotNullParameter(loadSocialMediaChannelsUseCase, "_loadSocialMediaChannelsUseCase");
        Intrinsics.checkNotNullParameter(observeSocialMediaChannelsUseCase, "_observeSocialMediaChannelsUseCase");
        Intrinsics.checkNotNullParameter(checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        Intrinsics.checkNotNullParameter(socialMediaLiveDataProvider, "_socialMediaLiveDataProvider");
        this.context = context;
        this.storageManager = storageManager;
        this.loadSocialMediaNewsUseCase = loadSocialMediaNewsUseCase;
        this.loadSocialMediaChannelsUseCase = loadSocialMediaChannelsUseCase;
        this.observeSocialMediaChannelsUseCase = observeSocialMediaChannelsUseCase;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this.socialMediaLiveDataProvider = socialMediaLiveDataProvider;
        this.disposables = new DisposableBag(0);
        this.newsEvents = new NetworkErrorLiveData();
        this.channelEvents = new NetworkErrorLiveData();
        this.filterEvents = new NetworkErrorLiveData();
        this.newsLiveData = new h0_2(1);
        this.filterSelectionLiveData = new h0_2(1);
        this.channelsLiveData = new h0_2(1);
        this.filterSelection = new j0_2();
        this.filterItems = new j0_2();
        // filterItems is created on the line above so the switch map gets a non-null source;
        // reordering the two lines would pass null.
        this.activeFiltersLiveData = LiveDataTransformations.switchMap(this.filterItems, new NewsPagedListMapper(this));
    }

    /**
     * Static, taking the view model explicitly; getClass() only dereferences it, so a null view
     * model fails here with NullPointerException.
     */
    public static final void postFilterSelection(SocialMediaViewModel socialMediaViewModel, SocialMediaNewsMetaDomainModel socialMediaNewsMetaDomainModel) {
        socialMediaViewModel.getClass();
        // The flag is inverted. For example, meta with hasMoreItems true and lastNewsTimestamp T
        // gives MoreNewsLoaded(T, false), and hasMoreItems false gives MoreNewsLoaded(T, true).
        MoreNewsLoaded moreNewsLoaded = new MoreNewsLoaded(socialMediaNewsMetaDomainModel.lastNewsTimestamp, !socialMediaNewsMetaDomainModel.hasMoreItems);
        RefreshSuccess refreshSuccess = new RefreshSuccess(moreNewsLoaded);
        socialMediaViewModel.filterSelectionLiveData.i(refreshSuccess);
    }

    /**
     * Holds the work for the instance loadNews, which just forwards itself and the timestamp here.
     */
    public static void loadNews(SocialMediaViewModel socialMediaViewModel, Long lastTimestamp) {
        ComponentDomainModel componentDomainModel = socialMediaViewModel._component;
        if (componentDomainModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_component");
            // Never reached, since the call above always throws; it only marks the branch as
            // ending for the compiler.
            throw null;
        }
        SingleResult canAccess = socialMediaViewModel.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel));
        // The success callback carries the timestamp, null included, and a false flag, so the page
        // request is made only after the access check succeeds.
        final LoadNewsLambda socialMediaViewModel$loadNews$1 = new LoadNewsLambda(socialMediaViewModel, lastTimestamp, false);
        LambdaCallbackWrapper lambdaCallbackWrapper = new LambdaCallbackWrapper(socialMediaViewModel$loadNews$1, 1);
        final LoadNewsErrorLambda socialMediaViewModel$loadNews$2 = LoadNewsErrorLambda.INSTANCE;
        // Exactly one of the two wrappers is invoked, once, depending on whether the access check
        // succeeds or fails.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(lambdaCallbackWrapper, new LambdaCallbackWrapper(socialMediaViewModel$loadNews$2, 2));
        canAccess.subscribe(observer);
        // Added after subscribe, so a still-pending check is cancelled when b() clears the bag.
        socialMediaViewModel.disposables.add(observer);
    }

    /** Loads the next page of news, older than lastTimestamp (null: the first page, channels first). */
    public final void loadNews(Long lastTimestamp) {
        loadNews(this, lastTimestamp);
    }

    /**
     * Sets the screen's component and observes its stored channels: each change becomes the filter
     * items, from which the news list is built. The channel use case's schedulers deliver on the
     * main thread, where the filter items are set.
     */
    public final void setComponent(ComponentDomainModel component) {
        this._component = component;
        LoadSocialMediaChannelsUseCase channelsUseCase = this.loadSocialMediaChannelsUseCase;
        // Channels are looked up by the component's eventId and id, and the stream is passed
        // through applySchedulers before subscribing.
        io.reactivex.Observable<List<app.socialmedia2.SocialMediaChannelDomainModel>> channels = channelsUseCase.applySchedulers(
                channelsUseCase.socialMediaRepository.observeSocialMediaChannels(new LoadSocialMediaChannelsDomainBody(component.eventId, component.id)));
        // Each call adds another subscription, so calling setComponent twice keeps both channel
        // streams live until b(), and either can overwrite the filter items.
        this.disposables.add(channels.subscribe(new ObserveFiltersLambda(this)::invoke, ObserveFiltersErrorLambda.INSTANCE::invoke));
    }

    /** Loads the newest page again; success posts RefreshSuccess, failure RefreshFailed and the error. */
    public final void refreshNews() {
        ComponentDomainModel componentDomainModel = this._component;
        if (componentDomainModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_component");
            throw null;
        }
        // Unlike loadNews, no access check runs first, and the body always carries a null
        // timestamp whatever was loaded before.
        io.reactivex.Single<app.socialmedia2.SocialMediaNewsMetaDomainModel> news = this.loadSocialMediaNewsUseCase.loadNews(
                new GetSocialMediaNewsDomainBody(componentDomainModel.eventId, componentDomainModel.id, null));
        // Both callbacks hold this view model; the error callback is a new instance per call
        // rather than a shared singleton.
        this.disposables.add(news.subscribe(new RefreshNewsLambda(this)::invoke, new RefreshNewsErrorLambda(this)::invoke));
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    // True when the filter list is loaded and at least one item is unchecked.
    public final boolean hasActiveFilters() {
        Object items = this.filterItems.d();
        if (items != null) {
            Object currentItems = this.filterItems.d();
            Intrinsics.checkNotNull(currentItems);
            Iterable iterable = (Iterable) currentItems;
            // An empty list has no unchecked item, so the result is false. For example, [checked,
            // unchecked] returns true at the second item, while [checked, checked] falls through
            // to false.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                return false;
            }
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!((FilterItem) iterator.next()).isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }
}
