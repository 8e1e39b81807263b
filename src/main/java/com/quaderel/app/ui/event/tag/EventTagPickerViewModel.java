package com.quaderel.app.ui.event.tag;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase;

import disposables.DisposableBag;

import eventinfo.ConsumerAdapter;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import app.base.networkobserver.NetworkErrorLiveData;

import params.LoadEventUserTagsParams;

import reactive.Single;

import storage.StorageRepository;

import tagusecases.LoadEventUserTagsUseCase;

/**
 * Holds the tag list for one event's picker and sends tag updates through its use cases.
 */
public final class EventTagPickerViewModel extends a1_2 {
    public final StorageRepository storageRepository;
    public final LoadEventUserTagsUseCase loadEventUserTagsUseCase;
    public final UpdateUserEventTagsUseCase updateUserEventTagsUseCase;
    public final DisposableBag disposables;
    /**
     * This holds the current tag items. The click listener reads it when sending and sends only
     * the items of the selected kind.
     */
    public final j0_2 tags;
    public final j0_2 selectedTags;
    public final NetworkErrorLiveData singleEvents;

    public EventTagPickerViewModel(
            StorageRepository _storageRepository,
            LoadEventUserTagsUseCase _loadEventUserTagsUseCase,
            UpdateUserEventTagsUseCase _updateUserEventTagsUseCase
    ) {
        this.storageRepository = _storageRepository;
        this.loadEventUserTagsUseCase = _loadEventUserTagsUseCase;
        this.updateUserEventTagsUseCase = _updateUserEventTagsUseCase;
        this.disposables = new DisposableBag(0);
        this.tags = new j0_2();
        this.selectedTags = new j0_2();
        this.singleEvents = new NetworkErrorLiveData();
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    /**
     * Loads the event's tags, maps the result, then passes it to the success or error listener.
     * The error listener is given eventId as well as the view model.
     */
    public final void loadTags(int eventId) {
        e_2 eventsSingle = this.loadEventUserTagsUseCase.execute(new LoadEventUserTagsParams(eventId));
        ProfileTagsToAdded mapFunction = ProfileTagsToAdded.INSTANCE;
        int i = 26;
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(i, value -> mapFunction.invoke((java.util.List) value));
        Single map = new c_2(eventsSingle, consumerAdapter, 2);

        TagsLoadedHandler successListener = new TagsLoadedHandler(this);
        int i2 = 27;
        ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(i2, value -> successListener.invoke((java.util.List) value));

        LoadTagsErrorHandler errorListener = new LoadTagsErrorHandler(this, eventId);
        int i3 = 28;
        ConsumerAdapter consumerAdapter3 = new ConsumerAdapter(i3, error -> errorListener.invoke((Throwable) error));

        ConsumerSingleObserver subscribe = new ConsumerSingleObserver(consumerAdapter2, consumerAdapter3);
        map.f(subscribe);
        // Kept in the bag so that b() can cancel it.
        this.disposables.add(subscribe);
    }
}
