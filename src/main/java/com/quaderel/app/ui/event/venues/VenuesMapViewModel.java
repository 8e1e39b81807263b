/*
 * Keeps the venues map screen's state: every venue of a component, the filter items, and the
 * filtered, sorted venues it hands to LiveData. Venues read from the database for a component go
 * to VenuesFromComponentHandler. getFilteredVenues keeps the venues whose category matches a
 * checked filter item, sorts them, and reports whether any filter is unchecked. Loading categories
 * and watching location settings run as separate subscriptions, and all of them share one
 * DisposableBag that onCleared clears.
 */
package com.quaderel.app.ui.event.venues;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import io.reactivex.functions.Consumer;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.data.storage.venues.VenuesStorage;
import com.quaderel.domain.venues.model.VenueDomainModel;

import venues2.FiltersStateUpdate;
import venues2.FunctionAdapter;

import disposal.DisposableBag;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import locationcheck.AreAllLocationsEnabledProvider;
import locationdispose.LocationSettingsCancel;
import locationrequest.DefaultLocationRequest;
import locationsettings.LocationSettingsCheck;
import locationsource.LocationSettingsSource;

import operators.LifecycleObservable;

import playservices.GooglePlayServicesActivityObservable;

import sorting.Comparators;

import app.storage2.PreferencesStorage;

import streams.EventStream;

import ip.ComponentVenuesRequest;
import ip.VenuesCategoriesRequest;

import venueusecases.GetVenuesFromDBUseCase;
import venueusecases.LoadVenuesUseCase;

public final class VenuesMapViewModel extends ViewModel {
    public final PreferencesStorage storageManager;
    public final GetVenuesFromDBUseCase getVenuesFromDbUseCase;
    public final LoadVenuesUseCase loadVenuesUseCase;
    public final h0_2 _filteredVenuesLiveData;
    public final h0_2 _loadingLiveData;
    public final androidx.lifecycle.j0_2<FiltersStateUpdate> filterActiveLiveData;

    /**
     * Holds every subscription made below, so the database, category and location streams stop
     * when onCleared clears it.
     */
    public final DisposableBag disposables;

    /**
     * Raw list; get_venuesCategories casts it to category models without checking the elements.
     */
    public List _venueCategories;

    public List<FilterItem> _filterItems;

    public List<VenueDomainModel> _allVenues;

    public List<VenueDomainModel> _filteredVenues;

    public VenuesMapViewModel(
            PreferencesStorage _storageManager, GetVenuesFromDBUseCase _getVenuesFromDBUseCase, LoadVenuesUseCase _loadVenuesUseCase
    ) {
        // Each of these checks throws on a null dependency before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_storageManager, "_storageManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_getVenuesFromDBUseCase, "_getVenuesFromDBUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_loadVenuesUseCase, "_loadVenuesUseCase");

        storageManager = _storageManager;
        getVenuesFromDbUseCase = _getVenuesFromDBUseCase;
        loadVenuesUseCase = _loadVenuesUseCase;
        _filteredVenuesLiveData = new h0_2(1);
        _loadingLiveData = new h0_2(1);
        filterActiveLiveData = new androidx.lifecycle.j0_2<>();

        disposables = new DisposableBag(0);
    }

    /** The venues map screen always shows the map (the toolbar takes the map style there). */
    public final boolean mapMode = true;

    // The names the venues map screen (VenuesMapFragment) uses.

    /** The venues left after the filters, sorted. */
    public final h0_2 getVenuesLiveData() {
        return _filteredVenuesLiveData;
    }

    /** The same LiveData under the name the venue-list step (VenuesFromComponentHandler) reads. */
    public final h0_2 getFilteredVenuesLiveData() {
        return _filteredVenuesLiveData;
    }

    /** The venues' categories, one each (the venue-list step's name for _venueCategories). */
    @SuppressWarnings("unchecked")
    public final List<com.quaderel.domain.venues.model.VenuesCategoryDomainModel> get_venuesCategories() {
        return (List<com.quaderel.domain.venues.model.VenuesCategoryDomainModel>) _venueCategories;
    }

    public final void set_venuesCategories(List<com.quaderel.domain.venues.model.VenuesCategoryDomainModel> categories) {
        _venueCategories = categories;
    }

    /** Asks the screen to open the filter popup (ShowFilterPopup). */
    public final h0_2 getLoadingLiveData() {
        return _loadingLiveData;
    }

    /** Whether any filter is applied (FiltersStateUpdate). */
    public final androidx.lifecycle.j0_2<FiltersStateUpdate> getFiltersStateLiveData() {
        return filterActiveLiveData;
    }

    /**
     * Forwards both ids unchanged; the second one reaches VenuesFromComponentHandler as that
     * method's currentEventId argument.
     */
    public final void loadVenuesFromComponent(int componentId, int venuesCategoryId) {
        getVenuesFromComponent(componentId, venuesCategoryId);
    }

    public final void applyFilters() {
        getFilteredVenues();
    }

    public final void loadVenueCategories(int componentId) {
        loadVenuesCategories(componentId);
    }

    @Override
    public final void onCleared() {
        // Disposes the database venue, category load and location subscriptions still held in the
        // bag.
        disposables.clear();
    }

    // Filters count as active as soon as any category is unchecked.
    public final boolean hasActiveFilters() {
        var filterItems = _filterItems;

        // A null list (filter items not set yet) and an empty list both give false; one unchecked
        // item among checked ones gives true.
        if (filterItems != null) {
            return filterItems.stream().anyMatch(it -> !it.isChecked());
        } else {
            return false;
        }
    }

    /**
     * Needs _allVenues and _filterItems set first: with either one null, the stream calls throw
     * NullPointerException. Example: with item A checked, item B unchecked and venues in
     * categories A, B, A, the two A venues are kept and sorted, and filters are reported active.
     */
    public final void getFilteredVenues() {
        var allVenues = _allVenues;

        // Keeps venues whose category matches a checked filter item, then sorts them.
        List<VenueDomainModel> filteredVenues = CollectionsKt.sortedWith(allVenues.stream().filter(it -> {
            return _filterItems.stream().anyMatch(filterItem -> {
                var filterId = filterItem.getId();
                var venueFilterId = it.category.getFilterId();

                // Both the id match and the checked flag are required; areEqual treats two nulls
                // as equal, so an item with no id matches a venue category with no filter id.
                return kotlin.jvm.internal.Intrinsics.areEqual(filterId, venueFilterId) && filterItem.isChecked();
            });
        }).collect(Collectors.toList()), Comparators.compareBy(
                VenueDistanceSelector.INSTANCE, VenueFieldSelector.INSTANCE));

        // sortedWith returned a new list, so _allVenues keeps its own order while _filteredVenues
        // holds the sorted copy.
        _filteredVenues = filteredVenues;

        _filteredVenuesLiveData.i(_filteredVenues);
        // Filter state is recomputed on every filtering pass, so it always follows the latest
        // checked flags.
        filterActiveLiveData.i(new FiltersStateUpdate(hasActiveFilters()));
    }

    public final void getVenuesFromComponent(int componentId, final int currentEventId) {
        var request = new ComponentVenuesRequest(componentId);
        // Reads the component's venues from the database through the use case's scheduling; each
        // emission goes to VenuesFromComponentHandler with this view model and the given id.
        io.reactivex.disposables.Disposable observer = getVenuesFromDbUseCase.<io.reactivex.Observable<Object>>schedule(
                ((VenuesStorage) getVenuesFromDbUseCase.repository).getVenuesFromComponentFromDB(request)
        ).subscribe(new FunctionAdapter(5, new VenuesFromComponentHandler(this, currentEventId)));

        disposables.add(observer);
    }

    public final void loadVenuesCategories(int componentId) {
        // Without a current event id nothing is requested, so no categories load until one is
        // stored.
        Number currentEventId = storageManager.getCurrentEventId();

        if (currentEventId != null) {
            var request = new VenuesCategoriesRequest(currentEventId.intValue(), componentId);

            io.reactivex.Single<Object> categories = loadVenuesUseCase.execute(request);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new FunctionAdapter(2, IgnoreLoadedResult.INSTANCE),
                    new FunctionAdapter(3, IgnoreError.INSTANCE)
            );
            categories.subscribe(observer);

            // Once added, the subscription is disposed by onCleared even if the request is still
            // running.
            disposables.add(observer);
        }
    }

    public final void observeLocation(Context context) {
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        var settingsObservable = new GooglePlayServicesActivityObservable(
                activity, new DefaultLocationRequest(), true
        );
        var locationsProvider = new AreAllLocationsEnabledProvider(activity);
        // Combines the Play Services activity observable for the default location request with the
        // enabled-locations provider; this same check object feeds both the source and the cancel
        // action.
        var settingsCheck = new LocationSettingsCheck(settingsObservable, locationsProvider);
        var source = new io.reactivex.internal.operators.observable.c_2(
                new LocationSettingsSource(settingsCheck), 0
        );
        var cancel = new LocationSettingsCancel(settingsCheck);
        Consumer onSubscribe = io.reactivex.internal.functions.Functions.emptyConsumer();
        // Wraps the source with an empty on-subscribe consumer and the cancel action; each item
        // goes to LocationDistanceUpdater together with this view model.
        EventStream stream = new LifecycleObservable(source, onSubscribe, cancel, 2);
        io.reactivex.disposables.Disposable observer = stream.subscribe(
                new FunctionAdapter(4, new LocationDistanceUpdater(this))
        );
        disposables.add(observer);
    }
}
