/*
 * Handles clicks on the availability screen, with the branch chosen by the kind number fixed at
 * construction. With kind 0 it gathers the fragment's collected availabilities, the view model's
 * selected day and the stored event timezone into one request body. It then subscribes to the view
 * model's send use case and puts the observer in the view model's compositeDisposable. Any other
 * kind builds a range bar covering the whole selected day, records it in the fragment's rangeBars
 * and adds it to the screen's container layout. Both branches do nothing while no day is selected.
 */
package com.quaderel.app.ui.event.availability;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import agenda.domain.AgendaDay;

import availabilitymodel.Availability;

import availabilityrequest.AvailabilityModel;

import availabilityviewmodel.AvailabilityViewModel;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import consumers.LambdaConsumer;

import app.dates.EventDateUtilsKt;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.storage2.PreferencesStorage;

import app.timerange.AvailabilityRangeBar;

/**
 * Click listener shared by the availability screen; {@code kind} 0 sends the availabilities,
 * any other value adds a new range bar for the selected day.
 */
public final class AvailabilityClickListener implements View.OnClickListener {
    /**
     * Final, so one listener instance keeps the same behaviour for its whole life.
     */
    public final int kind;
    /**
     * The fragment is read at click time, not at construction, so each click sees its current
     * availabilities, selected day and late-set fields.
     */
    public final AvailabilityFragment fragment;

    public AvailabilityClickListener(AvailabilityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    AvailabilityViewModel viewModel = fragment.getAvailabilityViewModel();
                    ArrayList availabilities = fragment.getAvailabilities();
                    AgendaDay selectedDay = (AgendaDay) viewModel.selectedDayLiveData.getValue();
                    // A null selected day means nothing is chosen yet, so the click returns
                    // without sending anything.
                    if (selectedDay != null) {
                        String eventTimezone = ((PreferencesStorage) viewModel.storageRepository).getCurrentEventTimezone();
                        // checkNotNull throws if no event timezone is stored, rather than building
                        // a request with a null zone.
                        Intrinsics.checkNotNull(eventTimezone);
                        AvailabilityModel body = new AvailabilityModel(availabilities, selectedDay, eventTimezone);
                        e_2 source = viewModel.sendAvailabilityUseCase.execute(body);
                        AvailabilityViewModel$sendAvailability$1$1 onSent = new AvailabilityViewModel$sendAvailability$1$1(
                                viewModel, selectedDay);
                        LambdaConsumer sentConsumer = new LambdaConsumer(14, onSent);
                        Single single = new io.reactivex.internal.operators.single.c_2(source, sentConsumer, 0);
                        AvailabilityViewModel$sendAvailability$1$2 onSuccess = new AvailabilityViewModel$sendAvailability$1$2(
                                viewModel);
                        LambdaConsumer successConsumer = new LambdaConsumer(15, onSuccess);
                        AvailabilityViewModel$sendAvailability$1$3 onError = new AvailabilityViewModel$sendAvailability$1$3(
                                viewModel);
                        LambdaConsumer errorConsumer = new LambdaConsumer(16, onError);
                        // The success and error consumers are attached only after the sent
                        // consumer has been wrapped around the source, so the single subscribed
                        // below carries all three callbacks.
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
                        single.subscribe(observer);
                        // The observer goes into the view model's compositeDisposable, which ties
                        // this subscription to that bag instead of leaving it untracked.
                        viewModel.compositeDisposable.add(observer);
                    }
                    return;
                }
            default:
                {
                    AgendaDay selectedDay = (AgendaDay) fragment.getAvailabilityViewModel().selectedDayLiveData.getValue();
                    if (selectedDay != null) {
                        String eventTimezone = fragment._eventTimezone;
                        if (eventTimezone == null) {
                            // throwUninitializedPropertyAccessException always throws, so a click
                            // that arrives before the fragment has set _eventTimezone fails here,
                            // and the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("_eventTimezone");
                            throw null;
                        }
                        // The pair's first and second values become the new availability's start
                        // and end, so a freshly added bar spans the entire selected day in the
                        // event timezone.
                        Pair dayBounds = EventDateUtilsKt.getDayBounds(selectedDay, eventTimezone);
                        Context context = fragment.getContext();
                        Intrinsics.checkNotNull(context);
                        EventColorsDomainModel eventColors = fragment._eventColors;
                        if (eventColors == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                            throw null;
                        }
                        // The same field is read and checked again for the range bar's own
                        // timezone.
                        String rangeBarTimezone = fragment._eventTimezone;
                        if (rangeBarTimezone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_eventTimezone");
                            throw null;
                        }
                        AvailabilityRangeBar rangeBar = new AvailabilityRangeBar(context, eventColors, rangeBarTimezone);
                        // The pair holds boxed values, so each one is cast to Number and unboxed
                        // to a long.
                        long dayStart = ((Number) dayBounds.getFirst()).longValue();
                        long dayEnd = ((Number) dayBounds.getSecond()).longValue();
                        rangeBar.setAvailability(new Availability(selectedDay, dayStart, dayEnd));
                        rangeBar.setOnDeleteClickListener(new AvailabilityFragment$addRangeBar$1$1$1(fragment));
                        // The bar is recorded in rangeBars before it is added to the layout, which
                        // keeps the fragment's list in step with the bars on screen.
                        fragment.rangeBars.add(rangeBar);
                        ((LinearLayout) fragment._$_findCachedViewById(R.id.availability_seek_bars_container_linear_layout)).addView(rangeBar);
                    }
                    return;
                }
        }
    }
}
