/*
 * Keeps the state of the tag picker screen and runs its two requests. loadTags fetches the user's
 * tags for an event, converts the result with ProfileTagsToAdded and hands it to
 * TagsLoadedHandler, while a failure goes to LoadTagsErrorHandler. sendTags uploads the checked
 * rows of tags. Each subscription is added to disposables, which b clears.
 */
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

public final class EventTagPickerViewModel extends a1_2 {
    public final StorageRepository storageRepository;
    public final LoadEventUserTagsUseCase loadEventUserTagsUseCase;
    public final UpdateUserEventTagsUseCase updateUserEventTagsUseCase;
    public final DisposableBag disposables;
    /**
     * The picker rows as ProfileTagAction items, where a ProfileTagSelected is a checked row;
     * sendTags and the screen's save button both read it.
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

    /** The open event's colours, which tint the rows and the save button. */
    public final com.quaderel.domain.event.model.EventColorsDomainModel getColors() {
        return this.storageRepository.getCurrentEventColors();
    }

    @Override
    public final void b() {
        // Clears the bag holding the observers added by loadTags, sendTags and the screen's save
        // button.
        this.disposables.clear();
    }

    public final void loadTags(int eventId) {
        e_2 eventsSingle = this.loadEventUserTagsUseCase.execute(new LoadEventUserTagsParams(eventId));
        ProfileTagsToAdded mapFunction = ProfileTagsToAdded.INSTANCE;
        int i = 26;
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(i, value -> mapFunction.invoke((java.util.List) value));
        // The loaded list passes through ProfileTagsToAdded before it reaches the success handler,
        // which receives the converted list.
        Single map = new c_2(eventsSingle, consumerAdapter, 2);

        TagsLoadedHandler successListener = new TagsLoadedHandler(this);
        int i2 = 27;
        ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(i2, value -> {
            successListener.invoke((java.util.List) value);
            return kotlin.Unit.INSTANCE;
        });

        // The error handler gets the event id along with the error.
        LoadTagsErrorHandler errorListener = new LoadTagsErrorHandler(this, eventId);
        int i3 = 28;
        ConsumerAdapter consumerAdapter3 = new ConsumerAdapter(i3, error -> {
            errorListener.invoke((Throwable) error);
            return kotlin.Unit.INSTANCE;
        });

        ConsumerSingleObserver subscribe = new ConsumerSingleObserver(consumerAdapter2, consumerAdapter3);
        map.f(subscribe);
        // Adding the observer to disposables ties it to b, which clears the bag.
        this.disposables.add(subscribe);
    }

    /**
     * Sends the checked tags as the user's tags of the event (an empty list when none is checked):
     * success sets ProfileTagNone, which closes the screen; a failure goes to singleEvents. Nothing
     * is sent before the tags are loaded.
     */
    public final void sendTags(int eventId) {
        java.util.List tagItems = (java.util.List) this.tags.d();
        if (tagItems == null) {
            return;
        }
        java.util.ArrayList pickedTags = new java.util.ArrayList<>();
        for (Object item : tagItems) {
            if (item instanceof shared.ProfileTagSelected) {
                pickedTags.add(((profiletag.ProfileTagAction) item).tag);
            }
        }
        // Unlike the save button, which takes the id from the navigation arguments, this uses
        // whatever id the caller passes.
        io.reactivex.Single request = this.updateUserEventTagsUseCase.execute(new params.UpdateUserEventTagsParams(eventId, pickedTags));
        SendTagsSuccessHandler onSent = new SendTagsSuccessHandler(this);
        SendTagsErrorHandler onError = new SendTagsErrorHandler(this);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                sent -> onSent.invoke((Boolean) sent),
                error -> onError.invoke(error));
        request.subscribe(observer);
        // The send observer is kept in disposables like the load one.
        this.disposables.add(observer);
    }
}
